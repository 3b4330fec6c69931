package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import interstitial.Interstitial;
import interstitial.InterstitialLoadCallback;

public final class AdLoadCallback extends InterstitialLoadCallback {
    public final AdPurchaseActivity fragment;

    public AdLoadCallback(AdPurchaseActivity adPurchaseActivity) {
        super();
        this.fragment = adPurchaseActivity;
    }

    @Override
    public final void onLoadFailed(LoadAdError loadAdError) {
        AdPurchaseActivity adPurchaseActivity = this.fragment;
        adPurchaseActivity.interstitialAd = null;
        AdPurchaseActivity.AdHelper.showBrandLogo(adPurchaseActivity.getActi(), false);
    }

    @Override
    public final void onLoaded(Object obj) {
        Interstitial interstitialAd = (Interstitial) obj;
        AdPurchaseActivity adPurchaseActivity = this.fragment;
        adPurchaseActivity.interstitialAd = interstitialAd;
        // The content callback is attached before show, so it is in place for events fired while
        // the ad is showing.
        interstitialAd.setContentCallback(new InterstitialContentCallback(adPurchaseActivity));
        Interstitial current = adPurchaseActivity.interstitialAd;
        if (current != null) {
            current.show(adPurchaseActivity.getActi());
        }
        // Brand logo is hidden 500 ms after show, on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new AdLoadRunnable(adPurchaseActivity), 500L);
    }
}
