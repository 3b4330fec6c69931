// Stand-in for a modal message (short name o9.i_2): g its action.
package o9;

public final class i_2 extends h_2 {
    public final a_2 g;

    public i_2(Campaign campaign, a_2 action) {
        super(Type.MODAL, campaign);
        this.g = action;
    }
}
