// Stand-in for two shrunk library pieces merged under one name (androidx.appcompat.widget.o_2):
// the Maps SDK's camera-update factory (instance in r, set by the map fragment) and the
// in-app-messaging debug log (B, C).
package androidx.appcompat.widget;

import android.util.Log;
import com.google.android.gms.maps.model.LatLng;

public final class o_2 {
    private static final String LOG_TAG = "InAppMessaging";

    public static o_2 r;

    /** A camera update that moves to the given target. */
    public f5.b_2 x2(LatLng target) {
        return new f5.b_2(target);
    }

    public static void B(String message) {
        Log.d(LOG_TAG, message);
    }

    public static void C(String message) {
        Log.d(LOG_TAG, message);
    }
}
