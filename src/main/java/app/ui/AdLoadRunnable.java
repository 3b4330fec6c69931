package app.ui;

/**
 * Hides the brand logo when run, usually after a delay on the main thread.
 */
public final class AdLoadRunnable implements Runnable {
    public final AdPurchaseActivity fragment;

    public AdLoadRunnable(AdPurchaseActivity adPurchaseActivity) {
        this.fragment = adPurchaseActivity;
    }

    @Override
    public final void run() {
        AdPurchaseActivity adPurchaseActivity = this.fragment;
        AdPurchaseActivity.AdHelper.showBrandLogo(adPurchaseActivity.getActi(), false);
    }
}
