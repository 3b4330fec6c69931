// Stand-in for the Maps SDK's internal wrapper that hands an info-window click listener to the map delegate.
package com.google.android.gms.maps;

public final class InfoWindowClickListenerWrapper {
    public final GoogleMap.OnInfoWindowClickListener listener;

    public InfoWindowClickListenerWrapper(GoogleMap.OnInfoWindowClickListener listener) {
        this.listener = listener;
    }
}
