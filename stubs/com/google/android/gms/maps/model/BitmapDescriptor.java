// Stand-in for the Maps SDK's BitmapDescriptor: a marker icon made from a bitmap. Nothing reads the
// icon back, so the bitmap is not kept.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    public BitmapDescriptor(Bitmap bitmap) {
    }
}
