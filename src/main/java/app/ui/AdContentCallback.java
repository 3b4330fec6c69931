package app.ui;

import adcore.AdFailure;

/**
 * Clears rewardedAd in i and l, so the same ad is not kept after those events.
 */
public final class AdContentCallback extends androidx.activity.result.c_2 {
    public final AdPurchaseActivity fragment;

    public AdContentCallback(AdPurchaseActivity adPurchaseActivity) {
        super();
        this.fragment = adPurchaseActivity;
    }

    @Override
    public final void i() {
        AdPurchaseActivity adPurchaseActivity = this.fragment;
        adPurchaseActivity.rewardedAd = null;
    }

    @Override
    public final void l(AdFailure adError) {
        AdPurchaseActivity adPurchaseActivity = this.fragment;
        adPurchaseActivity.rewardedAd = null;
    }

    @Override
    public final void p() {
        // Nothing to do once the ad is shown
    }
}
