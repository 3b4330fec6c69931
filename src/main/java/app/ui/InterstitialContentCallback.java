/*
 * A full-screen ad callback bound to the main screen state. Both end paths, dismissal and a
 * failure to show, set the activity's interstitialAd field to null. The show event leaves every
 * field as it is.
 */
package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears interstitialAd once the ad is dismissed or fails to show.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback {
    /**
     * The activity whose interstitialAd field is cleared; it is held for as long as the ad keeps
     * this callback.
     */
    public final AdPurchaseActivity mainState;

    public InterstitialContentCallback(AdPurchaseActivity mainState) {
        super();
        this.mainState = mainState;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.mainState.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.mainState.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
