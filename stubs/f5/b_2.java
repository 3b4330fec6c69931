// Stand-in for the Maps SDK's camera-update wrapper (shrunk name f5.b_2): the target to move to.
package f5;

import com.google.android.gms.maps.model.LatLng;

public final class b_2 {
    public final LatLng target;

    public b_2(LatLng target) {
        this.target = target;
    }
}
