// Stand-in for the ads SDK's ad request (shrunk name x3.e_2, also AdRequest). The callers set no
// targeting, so a request carries nothing.
package x3;

public class e_2 {
    public e_2(a_2 builder) {
    }

    /** Request builder. */
    public static class a_2 {
    }
}
