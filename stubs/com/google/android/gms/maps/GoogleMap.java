// Stand-in for the Maps SDK's GoogleMap and its delegate: keeps markers, camera target, target
// bounds and the info-window click listener in memory; tap() taps a marker's info window.
package com.google.android.gms.maps;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    /** Info-window click listener. */
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    /** The map delegate. */
    public static final class MapDelegate {
        public final List<Marker.MarkerDelegate> markers = new ArrayList<>();
        public LatLng cameraTarget;
        public LatLngBounds targetBounds;
        private InfoWindowClickListenerWrapper infoWindowClickListener;
        private int nextMarkerNumber;

        /** Clears the map. */
        public void clear() {
            markers.clear();
        }

        public void setOnInfoWindowClickListener(InfoWindowClickListenerWrapper listener) {
            infoWindowClickListener = listener;
        }

        /** Adds a marker from its options; each gets a new id "m0", "m1" ... */
        public Marker.MarkerDelegate addMarker(MarkerOptions options) {
            Marker.MarkerDelegate marker = new Marker.MarkerDelegate("m" + nextMarkerNumber++, options);
            markers.add(marker);
            return marker;
        }

        public void moveCamera(ObjectWrapper cameraUpdate) {
            cameraTarget = cameraUpdate.target;
        }

        public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
            targetBounds = bounds;
        }

        /** Taps the info window of the marker with this id as a finger would: the info-window click listener gets it. */
        public void tap(String markerId) {
            for (Marker.MarkerDelegate marker : markers) {
                if (marker.id.equals(markerId)) {
                    if (infoWindowClickListener != null) {
                        infoWindowClickListener.listener.onInfoWindowClick(new Marker(marker));
                    }
                    return;
                }
            }
            throw new IllegalArgumentException("no marker " + markerId);
        }
    }

    public final MapDelegate delegate;

    public GoogleMap(MapDelegate delegate) {
        this.delegate = delegate;
    }
}
