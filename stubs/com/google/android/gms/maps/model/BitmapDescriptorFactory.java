// Stand-in for the Maps SDK's BitmapDescriptorFactory and its delegate (in delegate, set when the
// map fragment makes its view).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    /** The bitmap-descriptor factory delegate. */
    public static final class FactoryDelegate {
        /** From a bitmap: keeps its own copy, so later drawing on the caller's bitmap does not change the icon. */
        public Bitmap fromBitmap(Bitmap bitmap) {
            return bitmap.copy(bitmap.getConfig(), false);
        }
    }

    public static FactoryDelegate delegate;
}
