// Stand-in for Play's ReviewManager: holds the review service client it uses, with launchReviewFlow.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ReviewManager {
    public final ReviewRequester requester;

    public ReviewManager(ReviewRequester requester) {
        this.requester = requester;
    }

    /** Launches the review flow; with no Play Store screen to show, the flow completes at once. */
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        TaskCompletionSource<Void> flow = new TaskCompletionSource<>();
        flow.setResult(null);
        return flow.getTask();
    }
}
