// Stand-in for the ads SDK's interstitial load callback (readable shrunk-build name).
package interstitial;

import adcore.LoadFailure;

public abstract class InterstitialLoadCallback {
    /** The ad is an Interstitial. */
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(LoadFailure error);
}
