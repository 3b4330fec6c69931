// Stand-in for the Rx Maybe (short name ua.h_2): e(value) wraps a value. Nothing reads the value
// back, so it is not kept.
package ua;

public final class h_2 {
    private h_2() {
    }

    public static h_2 e(Object value) {
        return new h_2();
    }
}
