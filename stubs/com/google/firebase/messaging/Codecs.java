// Stand-in for the messaging event codecs under a readable name: the shared binary encoder.
package com.google.firebase.messaging;

public final class Codecs {
    public static final BinaryEncoder binaryEncoder = new BinaryEncoder();

    private Codecs() {
    }
}
