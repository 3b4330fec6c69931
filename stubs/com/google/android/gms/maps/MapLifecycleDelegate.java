// Stand-in for the Maps SDK's map-fragment lifecycle delegate: owns the one in-memory map of the
// fragment; fragmentDelegate.getMapAsync hands it out.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

public final class MapLifecycleDelegate {
    /** The map-fragment delegate: getMapAsync hands the map to a ready callback on the main looper. */
    public final class FragmentDelegate {
        public void getMapAsync(MapReadyCallbackWrapper readyCallback) {
            new Handler(Looper.getMainLooper()).post(() -> readyCallback.callback.onMapReady(map));
        }
    }

    public final GoogleMap map = new GoogleMap(new GoogleMap.MapDelegate());
    public final FragmentDelegate fragmentDelegate = new FragmentDelegate();
}
