// Stand-in for the messaging service connection (short name v9.j_2): a sends the intent to its
// service and gives a task with the result code.
package v9;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class j_2 {
    /** Result code when no service took the intent. */
    private static final int SERVICE_NOT_AVAILABLE = 402;

    private j_2() {
    }

    /** Starts the intent's service; the task completes with RESULT_OK, 402, or the start failure. */
    public static com.google.android.gms.tasks.Task<Integer> a(Context context, Intent intent) {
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
