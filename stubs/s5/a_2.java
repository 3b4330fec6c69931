// Stand-in for the Maps SDK's Marker (shrunk name s5.a_2) and its delegate (field a, j() the id).
package s5;

import com.google.android.gms.maps.model.LatLng;

public final class a_2 {
    /** The marker delegate: id and what the options gave when it was added. */
    public static final class MarkerDelegate {
        public final String id;
        public final LatLng position;
        public final String title;
        public final q2.v_2 icon;

        public MarkerDelegate(String id, b_2 options) {
            this.id = id;
            position = options.r;
            title = options.s;
            icon = options.u;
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
