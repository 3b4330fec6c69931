// Stand-in for the ads SDK's FullScreenContentCallback: readable names over c_2's events.
package com.google.android.gms.ads;

import adcore.AdFailure;
import androidx.activity.result.c_2;

public abstract class FullScreenContentCallback extends c_2 {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    @Override
    public final void i() {
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void l(AdFailure error) {
        onAdFailedToShowFullScreenContent(error);
    }

    @Override
    public final void p() {
        // The callers do nothing when the ad is shown.
    }
}
