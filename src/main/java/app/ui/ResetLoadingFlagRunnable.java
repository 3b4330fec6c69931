package app.ui;

public final class ResetLoadingFlagRunnable implements Runnable {
    public final AdPurchaseActivity fragment;

    public ResetLoadingFlagRunnable(AdPurchaseActivity adPurchaseActivity) {
        this.fragment = adPurchaseActivity;
    }

    @Override
    public final void run() {
        AdPurchaseActivity adPurchaseActivity = this.fragment;
        // Clears the running flag when posted.
        adPurchaseActivity.running = false;
    }
}
