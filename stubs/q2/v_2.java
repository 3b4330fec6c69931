// Stand-in for the Maps SDK's BitmapDescriptor (shrunk name q2.v_2): holds the icon bitmap.
package q2;

import android.graphics.Bitmap;

public final class v_2 {
    public final Bitmap bitmap;

    public v_2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
