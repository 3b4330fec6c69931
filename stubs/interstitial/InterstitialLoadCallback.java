// Stand-in for the ads SDK's interstitial load callback (readable shrunk-build name).
package interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialLoadCallback {
    /** The ad is an Interstitial. */
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(LoadAdError error);
}
