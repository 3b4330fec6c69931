// Stand-in for the Maps SDK's CameraUpdate (shrunk name g4.c0_2): holds the update (field a).
package g4;

public final class c0_2 {
    public final f5.b_2 a;

    public c0_2(f5.b_2 update) {
        a = update;
    }
}
