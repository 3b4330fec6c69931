package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The in-app review flow ended: the rating popup closes; if the flow failed, the store page opens.
 */
public final class ReviewFlowCompleteListener implements OnCompleteListener {
    public final BaseActivity activity;
    public final String reviewLink;

    public ReviewFlowCompleteListener(BaseActivity activity, String reviewLink) {
        this.activity = activity;
        this.reviewLink = reviewLink;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            activity.openExternalUrl(reviewLink);
        }
        activity.resetState();
    }
}
