// Stand-in for the protobuf-lite message base (short name v_2) and its builder a_2.
package com.google.protobuf;

public abstract class v_2 {
    /** A new message with the same contents, for a builder to change. */
    protected abstract v_2 copy();

    /** Builder: changes a private copy of the message it was started from. */
    public static class a_2 {
        public v_2 s_2;
        private boolean shared = true;

        public a_2(v_2 start) {
            s_2 = start;
        }

        /** Copy-on-write: called before changing s_2. */
        public final void m() {
            if (shared) {
                s_2 = s_2.copy();
                shared = false;
            }
        }

        /** Builds: hands out s_2; a later change works on a new copy. */
        public final v_2 k() {
            shared = true;
            return s_2;
        }
    }
}
