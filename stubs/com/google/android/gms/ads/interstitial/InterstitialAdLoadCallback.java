// Stand-in for the ads SDK's InterstitialAdLoadCallback: readable names over InterstitialLoadCallback.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;
import interstitial.Interstitial;
import interstitial.InterstitialLoadCallback;

public abstract class InterstitialAdLoadCallback extends InterstitialLoadCallback {
    public abstract void onAdLoaded(Interstitial ad);

    public abstract void onAdFailedToLoad(LoadAdError error);

    @Override
    public final void onLoaded(Object ad) {
        onAdLoaded((Interstitial) ad);
    }

    @Override
    public final void onLoadFailed(LoadAdError error) {
        onAdFailedToLoad(error);
    }
}
