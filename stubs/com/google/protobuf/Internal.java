// Stand-in for protobuf's Internal: only its repeated-field list ProtobufList (here a plain array list).
package com.google.protobuf;

public final class Internal {
    /** A repeated field's list. */
    public static class ProtobufList<E> extends java.util.ArrayList<E> {
    }
}
