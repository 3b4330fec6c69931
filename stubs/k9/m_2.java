// Stand-in for the developer listener registry (short name k9.m_2): click listeners in b, impression
// listeners in e, each keyed by whoever registered it, called on executor a.
package k9;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class m_2 {
    public final Executor a;
    public final Map<Object, FirebaseInAppMessagingClickListener> b = new LinkedHashMap<>();
    public final Map<Object, FirebaseInAppMessagingImpressionListener> e = new LinkedHashMap<>();

    public m_2(Executor executor) {
        this.a = executor;
    }
}
