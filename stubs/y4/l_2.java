// Stand-in for the Play services precondition checks (short name y4.l_2).
package y4;

import android.os.Looper;

public final class l_2 {
    /** Not-null check. */
    public static void i(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }

    /** Main-thread check. */
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(message);
    }
}
