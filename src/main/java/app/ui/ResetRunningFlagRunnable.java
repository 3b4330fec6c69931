package app.ui;

public final class ResetRunningFlagRunnable implements Runnable {
    public final AdPurchaseActivity fragment;

    public ResetRunningFlagRunnable(AdPurchaseActivity adPurchaseActivity) {
        this.fragment = adPurchaseActivity;
    }

    @Override
    public final void run() {
        AdPurchaseActivity adPurchaseActivity = this.fragment;
        // Clears the running flag when posted.
        adPurchaseActivity.running = false;
    }
}
