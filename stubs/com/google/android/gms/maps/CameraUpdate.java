// Stand-in for the Maps SDK's CameraUpdate: holds the wrapped update (field wrapper).
package com.google.android.gms.maps;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class CameraUpdate {
    public final ObjectWrapper wrapper;

    public CameraUpdate(ObjectWrapper update) {
        wrapper = update;
    }
}
