// Stand-in for the Maps SDK's marker-click listener wrapper (shrunk name q5.e_2).
package q5;

public final class e_2 {
    public final a_2.a_3 listener;

    public e_2(a_2.a_3 listener) {
        this.listener = listener;
    }
}
