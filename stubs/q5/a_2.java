// Stand-in for the Maps SDK's GoogleMap (shrunk name q5.a_2) and its delegate (field a): keeps
// markers, camera target, target bounds and the tap listener in memory; tap() taps a marker.
package q5;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    /** Marker-tap listener. */
    public interface a_3 {
        void g(s5.a_2 marker);
    }

    /** The map delegate. */
    public static final class MapDelegate {
        public final List<s5.a_2.MarkerDelegate> markers = new ArrayList<>();
        public LatLng cameraTarget;
        public LatLngBounds targetBounds;
        private e_2 tapListener;
        private int nextMarkerNumber;

        /** Clears the map. */
        public void k1() {
            markers.clear();
        }

        public void B3(e_2 listener) {
            tapListener = listener;
        }

        /** Adds a marker from its options; each gets a new id "m0", "m1" ... */
        public s5.a_2.MarkerDelegate L2(s5.b_2 options) {
            s5.a_2.MarkerDelegate marker = new s5.a_2.MarkerDelegate("m" + nextMarkerNumber++, options);
            markers.add(marker);
            return marker;
        }

        public void P2(f5.b_2 cameraUpdate) {
            cameraTarget = cameraUpdate.target;
        }

        public void t1(LatLngBounds bounds) {
            targetBounds = bounds;
        }

        /** Taps the marker with this id as a finger would: the tap listener gets it. */
        public void tap(String markerId) {
            for (s5.a_2.MarkerDelegate marker : markers) {
                if (marker.id.equals(markerId)) {
                    if (tapListener != null) {
                        tapListener.listener.g(new s5.a_2(marker));
                    }
                    return;
                }
            }
            throw new IllegalArgumentException("no marker " + markerId);
        }
    }

    public final MapDelegate a;

    public a_2(MapDelegate delegate) {
        a = delegate;
    }
}
