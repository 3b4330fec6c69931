/*
 * Handles the outcome of an interstitial load for the shared activity state. On failure it clears
 * the stored ad and turns the brand logo off. On success it stores the ad, attaches a content
 * callback, shows the ad at once, and later turns the logo off through AdLoadRunnable.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final AdPurchaseActivity mainState;

    public AdLoadCallback(AdPurchaseActivity mainState) {
        super();
        this.mainState = mainState;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        mainState.interstitialAd = null;
        AdPurchaseActivity.AdHelper.showBrandLogo(mainState.getActivity(), false);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        mainState.interstitialAd = interstitialAd;
        // The content callback is attached before show is called, so the ad's full-screen events
        // reach InterstitialContentCallback.
        interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(mainState));
        InterstitialAd current = mainState.interstitialAd;
        if (current != null) {
            current.show(mainState.getActivity());
        }
        // The delay is 500 ms, so the logo is turned off only after the ad has started showing.
        new Handler(Looper.getMainLooper()).postDelayed(new AdLoadRunnable(mainState), 500L);
    }
}
