package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears rewardedAd when dismissed or failed to show, so the same ad is not kept after those events.
 */
public final class AdContentCallback extends FullScreenContentCallback {
    public final AdPurchaseActivity fragment;

    public AdContentCallback(AdPurchaseActivity adPurchaseActivity) {
        super();
        this.fragment = adPurchaseActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdPurchaseActivity adPurchaseActivity = this.fragment;
        adPurchaseActivity.rewardedAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdPurchaseActivity adPurchaseActivity = this.fragment;
        adPurchaseActivity.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Nothing to do once the ad is shown
    }
}
