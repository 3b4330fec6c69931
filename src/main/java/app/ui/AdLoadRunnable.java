/*
 * Delayed task that turns the brand logo off on the shared state's activity; AdLoadCallback posts
 * it after showing a loaded ad.
 */
package app.ui;

public final class AdLoadRunnable implements Runnable {
    public final AdPurchaseActivity mainState;

    public AdLoadRunnable(AdPurchaseActivity mainState) {
        this.mainState = mainState;
    }

    @Override
    public final void run() {
        AdPurchaseActivity.AdHelper.showBrandLogo(mainState.getActivity(), false);
    }
}
