// Stand-in for the task that tells one click listener (short name g1.n_2).
package g1;

public final class n_2 implements Runnable {
    private final k9.m_2.a_2 listener;
    private final o9.h_2 message;
    private final o9.a_2 action;

    /** kind 1 (the only one used): a click. */
    public n_2(k9.m_2.a_2 listener, o9.h_2 message, o9.a_2 action, int kind) {
        this.listener = listener;
        this.message = message;
        this.action = action;
    }

    @Override
    public void run() {
        listener.a(message, action);
    }
}
