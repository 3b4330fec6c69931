// Stand-in for the Maps SDK's CameraUpdateFactory and its delegate (in delegate, set when the map
// fragment makes its view).
package com.google.android.gms.maps;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    /** The camera-update factory delegate. */
    public static final class FactoryDelegate {
        /** A camera update that moves to the given target. */
        public ObjectWrapper newLatLng(LatLng target) {
            return new ObjectWrapper(target);
        }
    }

    public static FactoryDelegate delegate;
}
