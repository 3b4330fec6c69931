// Stand-in for the ads SDK's full-screen ad base: showing runs the content callback's shown, the
// given step (a reward), then dismissed, on the main looper. Nothing is drawn.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    /** The last full-screen ad shown (for tests). */
    public static FullScreenAd lastShown;

    protected FullScreenContentCallback contentCallback;

    protected final void present(Runnable whileShown) {
        lastShown = this;
        FullScreenContentCallback callback = contentCallback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            if (whileShown != null) {
                whileShown.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
