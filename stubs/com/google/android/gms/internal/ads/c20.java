// Stand-in for the SDK's check (short name c20.f) made before a notification channel is created:
// channels exist from API 26 on.
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class c20 {
    private c20() {}

    public static void f() {
        if (Build.VERSION.SDK_INT < 26) {
            throw new UnsupportedOperationException("Notification channels need API 26");
        }
    }
}
