package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears rewardedAd when dismissed or failed to show, so the same ad is not kept after those events.
 */
public final class AdContentCallback extends FullScreenContentCallback {
    public final AdPurchaseActivity mainState;

    public AdContentCallback(AdPurchaseActivity mainState) {
        super();
        this.mainState = mainState;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        mainState.rewardedAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        mainState.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Nothing to do once the ad is shown
    }
}
