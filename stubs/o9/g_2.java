// Stand-in for an image-only message (short name o9.g_2): e its action.
package o9;

public final class g_2 extends h_2 {
    public final a_2 e;

    public g_2(Campaign campaign, a_2 action) {
        super(Type.IMAGE_ONLY, campaign);
        this.e = action;
    }
}
