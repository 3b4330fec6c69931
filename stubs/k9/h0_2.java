// Stand-in for the in-app messaging metrics logger (short name k9.h0_2): a the event sink (a t3.u_2),
// c the installation id source, f the listener registry, g the executor for id results.
package k9;

import android.os.Bundle;

import java.util.concurrent.Executor;

public final class h0_2 {
    /** Gives the installation id task. */
    public interface IdSource {
        b6.v_2 b();
    }

    /** Takes an analytics event. */
    public interface Analytics {
        void log(String eventName, Bundle params);
    }

    public final Object a;
    public final IdSource c;
    public final m_2 f;
    public final Executor g;
    public final Analytics analytics;

    public h0_2(Object sink, IdSource ids, m_2 registry, Executor executor, Analytics analytics) {
        this.a = sink;
        this.c = ids;
        this.f = registry;
        this.g = executor;
        this.analytics = analytics;
    }

    /** A builder of an engagement event for the message's campaign and this installation. */
    public com.google.protobuf.GeneratedMessageLite.Builder<a9.a_2> a(com.google.firebase.inappmessaging.model.InAppMessage message, String installationId) {
        return new com.google.protobuf.GeneratedMessageLite.Builder<>(new a9.a_2(message.campaignMetadata.campaignId, installationId));
    }

    /** Logs an analytics event for the message's campaign. */
    public void b(com.google.firebase.inappmessaging.model.InAppMessage message, String eventName, boolean conversion) {
        Bundle params = new Bundle();
        params.putString("campaign_id", message.campaignMetadata.campaignId);
        params.putBoolean("conversion", conversion);
        analytics.log(eventName, params);
    }
}
