// Stand-in for the Maps SDK's internal wrapper that hands a map-ready callback to the map-fragment delegate.
package com.google.android.gms.maps;

public final class MapReadyCallbackWrapper {
    public final OnMapReadyCallback callback;

    public MapReadyCallbackWrapper(OnMapReadyCallback callback) {
        this.callback = callback;
    }
}
