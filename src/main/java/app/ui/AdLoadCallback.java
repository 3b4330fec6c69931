package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final AdPurchaseActivity fragment;

    public AdLoadCallback(AdPurchaseActivity adPurchaseActivity) {
        super();
        this.fragment = adPurchaseActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdPurchaseActivity adPurchaseActivity = this.fragment;
        adPurchaseActivity.interstitialAd = null;
        AdPurchaseActivity.AdHelper.showBrandLogo(adPurchaseActivity.getActi(), false);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        AdPurchaseActivity adPurchaseActivity = this.fragment;
        adPurchaseActivity.interstitialAd = interstitialAd;
        // The content callback is attached before show, so it is in place for events fired while
        // the ad is showing.
        interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(adPurchaseActivity));
        InterstitialAd current = adPurchaseActivity.interstitialAd;
        if (current != null) {
            current.show(adPurchaseActivity.getActi());
        }
        // Brand logo is hidden 500 ms after show, on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new AdLoadRunnable(adPurchaseActivity), 500L);
    }
}
