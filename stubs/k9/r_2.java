// Stand-in for the display callbacks of one shown message (short name k9.r_2): f the logger, h the message.
package k9;

public final class r_2 {
    public final h0_2 f;
    public final com.google.firebase.inappmessaging.model.InAppMessage h;

    public r_2(h0_2 logger, com.google.firebase.inappmessaging.model.InAppMessage message) {
        this.f = logger;
        this.h = message;
    }
}
