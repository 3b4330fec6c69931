// Stand-in for the Play services precondition checks (com.google.android.gms.common.internal.Preconditions).
package com.google.android.gms.common.internal;

import android.os.Looper;

public final class Preconditions {
    /** Not-null check. */
    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) throw new NullPointerException(errorMessage);
    }

    /** Main-thread check. */
    public static void checkMainThread(String errorMessage) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(errorMessage);
    }
}
