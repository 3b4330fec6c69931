// Stand-in for the provider that is not available yet (short name f8.c_2): it keeps nothing itself, its
// holder (c8.a_2) queues the listeners.
package f8;

public final class c_2 implements b_2 {
    @Override
    public void b(a_2 listener) {
    }
}
