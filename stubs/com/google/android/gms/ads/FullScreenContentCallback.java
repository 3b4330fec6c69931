// Stand-in for the ads SDK's FullScreenContentCallback: a full-screen ad's shown, dismissed and
// failed-to-show events.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
