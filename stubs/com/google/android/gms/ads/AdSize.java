// Stand-in for the ads SDK's AdSize: width and height in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /** The width of the parent. */
    public static final int FULL_WIDTH = -1;

    private final int width;
    private final int height;
    /** Height cap in dp when the height adapts (inlineAdaptive). */
    int maxHeight;
    /** The height adapts to the ad, up to maxHeight. */
    boolean inlineAdaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** A banner of the given width (dp) whose height adapts to the ad, up to maxHeight (dp). */
    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        AdSize size = new AdSize(width, 0);
        size.maxHeight = maxHeight;
        size.inlineAdaptive = true;
        return size;
    }

    /** A banner of the given width (dp); its height is 15% of the screen's, kept between 50 and 90 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeightDp = (int) (metrics.heightPixels / metrics.density);
        return new AdSize(width, Math.max(50, Math.min(90, screenHeightDp * 15 / 100)));
    }
}
