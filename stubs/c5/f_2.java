// Stand-in for the Play services platform-version check (short name c5.f_2).
package c5;

import android.os.Build;

public final class f_2 {
    private f_2() {
    }

    /** True on Android O (API 26) and later. */
    public static boolean a() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
