// Stand-in for the Maps SDK's Marker and its delegate (field delegate, getId() the id).
package com.google.android.gms.maps.model;

public final class Marker {
    /** The marker delegate: id, and position and title from the options it was added with. */
    public static final class MarkerDelegate {
        public final String id;
        public final LatLng position;
        public final String title;

        public MarkerDelegate(String id, MarkerOptions options) {
            this.id = id;
            position = options.position;
            title = options.title;
        }

        public String getId() {
            return id;
        }
    }

    public final MarkerDelegate delegate;

    public Marker(MarkerDelegate delegate) {
        this.delegate = delegate;
    }
}
