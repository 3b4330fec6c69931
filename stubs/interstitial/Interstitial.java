// Stand-in for the ads SDK's interstitial ad (readable shrunk-build name; also InterstitialAd):
// a load succeeds on the main looper; showing runs the content callback (see FullScreenAd).
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.FullScreenContentCallback;

public class Interstitial extends FullScreenAd {
    public static void load(Context context, String adUnitId, x3.e_2 request, InterstitialLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new Interstitial()));
    }

    public void setContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    public void show(Activity activity) {
        present(null);
    }
}
