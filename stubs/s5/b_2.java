// Stand-in for the Maps SDK's MarkerOptions (shrunk name s5.b_2): position, title, icon.
package s5;

import com.google.android.gms.maps.model.LatLng;

public final class b_2 {
    public LatLng r;
    public String s;
    public q2.v_2 u;
}
