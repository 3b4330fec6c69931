// Stand-in for the Maps SDK's bitmap-descriptor factory (shrunk name ba.c_2, instance in w, set
// when the map fragment makes its view).
package ba;

import android.graphics.Bitmap;

public final class c_2 {
    public static c_2 w;

    /** From a bitmap: keeps its own copy, so later drawing on the caller's bitmap does not change the icon. */
    public Bitmap i2(Bitmap bitmap) {
        return bitmap.copy(bitmap.getConfig(), false);
    }
}
