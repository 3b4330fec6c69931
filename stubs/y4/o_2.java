// Stand-in for Play's ReviewManager under its short name (y4.o_2), with launchReviewFlow as d.
package y4;

import android.app.Activity;

import tasks.PendingTask;
import tasks.TaskSource;

public class o_2 extends review.ReviewClient {
    public o_2(i7.g_2 requester) {
        super(requester);
    }

    /** Launches the review flow; with no Play Store screen to show, the flow completes at once. */
    public PendingTask d(Activity activity, i7.b_2 reviewInfo) {
        TaskSource<Void> flow = new TaskSource<>();
        flow.setResult(null);
        return flow.task;
    }
}
