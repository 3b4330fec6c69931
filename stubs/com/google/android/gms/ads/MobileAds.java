// Stand-in for the ads SDK's MobileAds: initializing completes at once, reported on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    /** Initializes the SDK. */
    public static void a(Context context, c4.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new c4.b_2()));
    }
}
