// Stand-in for protobuf-lite's message base (com.google.protobuf.GeneratedMessageLite) and its Builder.
package com.google.protobuf;

public abstract class GeneratedMessageLite<MessageType extends GeneratedMessageLite<MessageType>> {
    /** A new message with the same contents, for a builder to change. */
    protected abstract MessageType copy();

    /** Builder: changes a private copy of the message it was started from. */
    public static class Builder<MessageType extends GeneratedMessageLite<MessageType>> {
        public MessageType instance;
        private boolean shared = true;

        public Builder(MessageType start) {
            instance = start;
        }

        /** Copy-on-write: called before changing instance. */
        public final void copyOnWrite() {
            if (shared) {
                instance = instance.copy();
                shared = false;
            }
        }

        /** Builds: hands out instance; a later change works on a new copy. */
        public final MessageType build() {
            shared = true;
            return instance;
        }
    }
}
