// Stand-in for the task that tells one impression listener (short name g1.m_2).
package g1;

public final class m_2 implements Runnable {
    private final k9.m_2.e_2 listener;
    private final o9.h_2 message;

    /** kind 2 (the only one used): an impression. */
    public m_2(int kind, k9.m_2.e_2 listener, o9.h_2 message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        listener.a(message);
    }
}
