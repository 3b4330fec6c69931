package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears interstitialAd once the ad is dismissed or fails to show.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final AdPurchaseActivity fragment;

    public InterstitialContentCallback(AdPurchaseActivity adPurchaseActivity) {
        super();
        this.fragment = adPurchaseActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.fragment.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.fragment.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
