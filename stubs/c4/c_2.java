// Stand-in for the ads SDK's initialization listener (shrunk name c4.c_2).
package c4;

public interface c_2 {
    /** Initialization complete. */
    void a(b_2 status);
}
