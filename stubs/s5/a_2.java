// Stand-in for the Maps SDK's Marker (shrunk name s5.a_2) and its delegate (field a, j() the id).
package s5;

import com.google.android.gms.maps.model.LatLng;

public final class a_2 {
    /** The marker delegate: id, and position and title from the options it was added with. */
    public static final class MarkerDelegate {
        public final String id;
        public final LatLng position;
        public final String title;

        public MarkerDelegate(String id, b_2 options) {
            this.id = id;
            position = options.r;
            title = options.s;
        }

        public String j() {
            return id;
        }
    }

    public final MarkerDelegate a;

    public a_2(MarkerDelegate delegate) {
        a = delegate;
    }
}
