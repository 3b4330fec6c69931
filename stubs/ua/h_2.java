// Stand-in for the Rx Maybe (shrunk name ua.h_2): e(value) holds a value.
package ua;

public final class h_2 {
    public final Object value;

    private h_2(Object value) {
        this.value = value;
    }

    public static h_2 e(Object value) {
        return new h_2(value);
    }
}
