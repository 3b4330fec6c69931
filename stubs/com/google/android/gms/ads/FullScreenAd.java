// Stand-in for the ads SDK's full-screen ad base: showing runs the content callback's shown, the
// given step (a reward), then dismissed, on the main looper. Nothing is drawn.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

public abstract class FullScreenAd {
    /** The last full-screen ad shown (for tests). */
    public static FullScreenAd lastShown;

    protected c_2 contentCallback;

    protected final void present(Runnable whileShown) {
        lastShown = this;
        c_2 callback = contentCallback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.p();
            }
            if (whileShown != null) {
                whileShown.run();
            }
            if (callback != null) {
                callback.i();
            }
        });
    }
}
