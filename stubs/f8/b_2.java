// Stand-in for the deferred provider (short name f8.b_2): b registers a listener for when it is available.
package f8;

public interface b_2 {
    void b(a_2 listener);
}
