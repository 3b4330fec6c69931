// Stand-in for the task that tells one impression listener of an impression.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener;
import com.google.firebase.inappmessaging.model.InAppMessage;

public final class ImpressionListenerCall implements Runnable {
    private final FirebaseInAppMessagingImpressionListener listener;
    private final InAppMessage message;

    /** kind 2 (the only one used): an impression. */
    public ImpressionListenerCall(int kind, FirebaseInAppMessagingImpressionListener listener, InAppMessage message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        listener.impressionDetected(message);
    }
}
