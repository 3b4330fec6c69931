// Stand-in for Play services' unchecked wrapper (shrunk name bp1) around a RemoteException.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class bp1 extends RuntimeException {
    public bp1(RemoteException cause) {
        super(cause);
    }
}
