// Stand-in for Play's ReviewManager under its short name (y4.o_2), with launchReviewFlow as d.
package y4;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class o_2 extends review.ReviewClient {
    public o_2(i7.g_2 requester) {
        super(requester);
    }

    /** Launches the review flow; with no Play Store screen to show, the flow completes at once. */
    public Task<Void> d(Activity activity, i7.b_2 reviewInfo) {
        TaskCompletionSource<Void> flow = new TaskCompletionSource<>();
        flow.setResult(null);
        return flow.getTask();
    }
}
