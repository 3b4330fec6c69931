// Stand-in for a banner message (short name o9.c_2): g its action.
package o9;

public final class c_2 extends h_2 {
    public final a_2 g;

    public c_2(Campaign campaign, a_2 action) {
        super(Type.BANNER, campaign);
        this.g = action;
    }
}
