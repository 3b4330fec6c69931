// Stand-in for the ads SDK's ad view base (shrunk name x3.i_2): no network; a load succeeds on the
// main looper, shows a grey "Ad" placeholder of the ad size and tells the listener.
package x3;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;

public class i_2 extends TextView {
    private f_2 adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean paused;
    private boolean loadPending;
    private boolean destroyed;

    public i_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 size) {
        adSize = size;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String unitId) {
        adUnitId = unitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /** Loads an ad: it arrives on the main looper. */
    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(this::finishLoad);
    }

    public void loadAd(e_2 request) {
        b(request);
    }

    private void finishLoad() {
        if (destroyed) {
            return;
        }
        // A paused view gets its ad on resume.
        if (paused) {
            loadPending = true;
            return;
        }
        setBackgroundColor(Color.LTGRAY);
        setGravity(Gravity.CENTER);
        setText("Ad");
        if (adSize != null) {
            float density = getResources().getDisplayMetrics().density;
            int heightDp = adSize.getHeight() > 0 ? adSize.getHeight() : (adSize.e ? adSize.f : 0);
            setMinHeight((int) (heightDp * density + 0.5f));
            // A fixed width (not -1, full width) sizes the view as the ad would.
            if (adSize.getWidth() > 0) setMinWidth((int) (adSize.getWidth() * density + 0.5f));
        }
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public void destroy() {
        destroyed = true;
        adListener = null;
    }

    /** Destroy. */
    public void a() {
        destroy();
    }

    /** Pause. */
    public void c() {
        paused = true;
    }

    /** Resume. */
    public void d() {
        paused = false;
        if (loadPending) {
            loadPending = false;
            finishLoad();
        }
    }
}
