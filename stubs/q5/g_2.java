// Stand-in for the Maps SDK's map-ready callback wrapper (shrunk name q5.g_2).
package q5;

public final class g_2 {
    public final c_2 callback;

    public g_2(c_2 callback) {
        this.callback = callback;
    }
}
