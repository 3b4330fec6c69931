// Stand-in for the ads SDK's AdSize: the readable name of x3.f_2.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize extends x3.f_2 {
    public AdSize(int width, int height) {
        super(width, height);
    }

    /** A banner of the given width (dp); its height is 15% of the screen's, kept between 50 and 90 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeightDp = (int) (metrics.heightPixels / metrics.density);
        return new AdSize(width, Math.max(50, Math.min(90, screenHeightDp * 15 / 100)));
    }
}
