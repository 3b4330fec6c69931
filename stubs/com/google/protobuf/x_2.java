// Stand-in for protobuf's Internal (short name x_2): only its list type c_2.
package com.google.protobuf;

public final class x_2 {
    /** A repeated field's list. */
    public static class c_2<E> extends java.util.ArrayList<E> {
    }
}
