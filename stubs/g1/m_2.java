// Stand-in for the task that tells one impression listener (short name g1.m_2).
package g1;

public final class m_2 implements Runnable {
    private final com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener listener;
    private final com.google.firebase.inappmessaging.model.InAppMessage message;

    /** kind 2 (the only one used): an impression. */
    public m_2(int kind, com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener listener, com.google.firebase.inappmessaging.model.InAppMessage message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        listener.impressionDetected(message);
    }
}
