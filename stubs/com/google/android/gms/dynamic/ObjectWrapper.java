// Stand-in for Play services' ObjectWrapper as a camera update carries it: the target to move to.
package com.google.android.gms.dynamic;

import com.google.android.gms.maps.model.LatLng;

public final class ObjectWrapper {
    public final LatLng target;

    public ObjectWrapper(LatLng target) {
        this.target = target;
    }
}
