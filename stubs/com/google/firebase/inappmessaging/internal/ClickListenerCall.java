// Stand-in for the task that tells one click listener of a click.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

public final class ClickListenerCall implements Runnable {
    private final FirebaseInAppMessagingClickListener listener;
    private final InAppMessage message;
    private final Action action;

    /** kind 1 (the only one used): a click. */
    public ClickListenerCall(FirebaseInAppMessagingClickListener listener, InAppMessage message, Action action, int kind) {
        this.listener = listener;
        this.message = message;
        this.action = action;
    }

    @Override
    public void run() {
        listener.messageClicked(message, action);
    }
}
