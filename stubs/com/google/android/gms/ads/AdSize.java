// Stand-in for the ads SDK's AdSize: the readable name of x3.f_2.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize extends x3.f_2 {
    public AdSize(int width, int height) {
        super(width, height);
    }

    /** A banner of the given width (dp) with the standard 50 dp banner height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
