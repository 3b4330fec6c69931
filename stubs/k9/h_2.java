// Stand-in for the click-event logger (short name k9.h_2): given the installation id, sends a click
// event's bytes to the logger's sink.
package k9;

public final class h_2 implements b6.f_2 {
    private final h0_2 logger;
    private final com.google.firebase.inappmessaging.model.InAppMessage message;

    /** kind 2 (the only one used): a click. */
    public h_2(int kind, h0_2 logger, com.google.firebase.inappmessaging.model.InAppMessage message) {
        this.logger = logger;
        this.message = message;
    }

    @Override
    public void d(Object installationId) {
        com.google.protobuf.GeneratedMessageLite.Builder<a9.a_2> builder = logger.a(message, (String) installationId);
        builder.copyOnWrite();
        a9.a_2.C(builder.instance, a9.i_2.CLICK_EVENT_TYPE);
        ((t3.u_2) logger.a).a(builder.build().e());
    }
}
