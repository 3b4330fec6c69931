// Stand-in for the ads SDK's app-open ad (shrunk name z3.a_2): a load succeeds on the main looper;
// showing runs the content callback (see FullScreenAd).
package z3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class a_2 extends FullScreenAd {
    /** Loads an app-open ad for the given orientation (1 portrait, 2 landscape). */
    public static void b(Context context, String adUnitId, AdRequest request, int orientation, a_3 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.n(new a_2()));
    }

    /** Sets the content callback. */
    public void c(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    /** Immersive mode: nothing is drawn here, so there is no window to switch. */
    public void d() {
    }

    /** Shows the ad. */
    public void e(Activity activity) {
        present(null);
    }

    /** Load callback. */
    public abstract static class a_3 {
        /** Loaded. */
        public abstract void n(a_2 ad);

        /** Failed to load. */
        public abstract void j(LoadAdError error);
    }
}
