// Stand-in for the task that tells one click listener (short name g1.n_2).
package g1;

public final class n_2 implements Runnable {
    private final com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener listener;
    private final com.google.firebase.inappmessaging.model.InAppMessage message;
    private final com.google.firebase.inappmessaging.model.Action action;

    /** kind 1 (the only one used): a click. */
    public n_2(com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener listener, com.google.firebase.inappmessaging.model.InAppMessage message, com.google.firebase.inappmessaging.model.Action action, int kind) {
        this.listener = listener;
        this.message = message;
        this.action = action;
    }

    @Override
    public void run() {
        listener.messageClicked(message, action);
    }
}
