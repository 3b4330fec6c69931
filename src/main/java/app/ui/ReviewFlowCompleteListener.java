package app.ui;

/**
 * The in-app review flow ended: the rating popup closes; if the flow failed, the store page opens.
 */
public final class ReviewFlowCompleteListener implements b6.d_2 {
    public final BaseActivity activity;
    public final String reviewLink;

    public ReviewFlowCompleteListener(BaseActivity activity, String reviewLink) {
        this.activity = activity;
        this.reviewLink = reviewLink;
    }

    @Override
    public final void d(b6.i_2 task) {
        if (!task.n()) {
            activity.openExternalUrl(reviewLink);
        }
        activity.resetState();
    }
}
