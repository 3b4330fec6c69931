// Stand-in for the messaging service connection: sendIntent sends the intent to its service and gives
// a task with the result code.
package com.google.firebase.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class MessagingServiceConnection {
    /** Result code when no service took the intent. */
    public static final int SERVICE_NOT_AVAILABLE = 402;

    private MessagingServiceConnection() {
    }

    /** Starts the intent's service; the task completes with RESULT_OK, SERVICE_NOT_AVAILABLE or the failure. */
    public static com.google.android.gms.tasks.Task<Integer> sendIntent(Context context, Intent intent) {
        com.google.android.gms.tasks.TaskCompletionSource<Integer> source = new com.google.android.gms.tasks.TaskCompletionSource<>();
        try {
            boolean started = context.startService(intent) != null;
            source.setResult(started ? Activity.RESULT_OK : SERVICE_NOT_AVAILABLE);
        } catch (RuntimeException startFailure) {
            source.setException(startFailure);
        }
        return source.getTask();
    }
}
