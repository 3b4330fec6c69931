// Stand-in for a card message (short name o9.e_2): g its primary, h its secondary action.
package o9;

public final class e_2 extends h_2 {
    public final a_2 g;
    public final a_2 h;

    public e_2(Campaign campaign, a_2 primaryAction, a_2 secondaryAction) {
        super(Type.CARD, campaign);
        this.g = primaryAction;
        this.h = secondaryAction;
    }
}
