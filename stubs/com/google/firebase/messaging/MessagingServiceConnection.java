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
    public static b6.i_2 sendIntent(Context context, Intent intent) {
        b6.v_2 task = new b6.v_2();
        try {
            boolean started = context.startService(intent) != null;
            task.complete(started ? Activity.RESULT_OK : SERVICE_NOT_AVAILABLE, null);
        } catch (RuntimeException startFailure) {
            task.complete(null, startFailure);
        }
        return task;
    }
}
