// Stand-in for the display callbacks of one shown message (short name k9.r_2): f the logger, h the message.
package k9;

public final class r_2 {
    public final h0_2 f;
    public final o9.h_2 h;

    public r_2(h0_2 logger, o9.h_2 message) {
        this.f = logger;
        this.h = message;
    }
}
