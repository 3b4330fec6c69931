// Stand-in for the Rx error consumer (shrunk name bb.a_2); d ignores the error.
package bb;

public interface a_2 {
    a_2 d = error -> { };

    void a(Throwable error);
}
