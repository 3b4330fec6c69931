package app.ui;

import adcore.AdFailure;

/**
 * Clears interstitialAd once the ad is dismissed or fails to show.
 */
public final class InterstitialContentCallback extends androidx.activity.result.c_2 {
    public final AdPurchaseActivity fragment;

    public InterstitialContentCallback(AdPurchaseActivity adPurchaseActivity) {
        super();
        this.fragment = adPurchaseActivity;
    }

    @Override
    public final void i() {
        this.fragment.interstitialAd = null;
    }

    @Override
    public final void l(AdFailure adError) {
        this.fragment.interstitialAd = null;
    }

    @Override
    public final void p() {
    }
}
