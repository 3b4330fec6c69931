// Stand-in for Play Billing's log helper (short name u_2), handed on to android.util.Log.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class u_2 {
    /** Debug. */
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    /** Warning. */
    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    /** Warning with the cause. */
    public static void f(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
