// Stand-in for Kotlin's array helpers (short name tb.c_2): x() copies a range.
package tb;

import java.util.Arrays;

public final class c_2 {
    public static byte[] x(byte[] array, int from, int to) {
        return Arrays.copyOfRange(array, from, to);
    }
}
