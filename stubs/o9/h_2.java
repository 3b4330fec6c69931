// Stand-in for the in-app message base (short name o9.h_2): a its type, b its campaign.
package o9;

public class h_2 {
    public enum Type { CARD, MODAL, BANNER, IMAGE_ONLY }

    /** Campaign data: r marks a test message. */
    public static final class Campaign {
        public final String id;
        public final boolean r;

        public Campaign(String id, boolean testMessage) {
            this.id = id;
            this.r = testMessage;
        }
    }

    public final Type a;
    public final Campaign b;

    public h_2(Type type, Campaign campaign) {
        this.a = type;
        this.b = campaign;
    }
}
