// Stand-in for the Maps SDK's BitmapDescriptor (shrunk name q2.v_2): a marker icon made from a
// bitmap. Nothing reads the icon back, so the bitmap is not kept.
package q2;

import android.graphics.Bitmap;

public final class v_2 {
    public v_2(Bitmap bitmap) {
    }
}
