// Stand-in for the ads SDK's BaseAdView (ad view base): no network; a load succeeds on the main
// looper, shows a grey "Ad" placeholder of the ad size and tells the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class BaseAdView extends TextView {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean paused;
    private boolean loadPending;
    private boolean destroyed;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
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
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(this::finishLoad);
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
            int heightDp = adSize.getHeight() > 0 ? adSize.getHeight() : (adSize.inlineAdaptive ? adSize.maxHeight : 0);
            setMinHeight((int) (heightDp * density + 0.5f));
            // A fixed width (not FULL_WIDTH) sizes the view as the ad would.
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

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        if (loadPending) {
            loadPending = false;
            finishLoad();
        }
    }
}
