// Stand-in for the Maps SDK's map-fragment delegate (shrunk name q5.h_2): owns the one in-memory
// map of the fragment; b.w4 is get-map-async.
package q5;

import android.os.Handler;
import android.os.Looper;

public final class h_2 {
    /** The map-fragment delegate: w4 hands the map to a ready callback on the main looper. */
    public final class FragmentDelegate {
        public void w4(g_2 readyCallback) {
            new Handler(Looper.getMainLooper()).post(() -> readyCallback.callback.c(map));
        }
    }

    public final a_2 map = new a_2(new a_2.MapDelegate());
    public final FragmentDelegate b = new FragmentDelegate();
}
