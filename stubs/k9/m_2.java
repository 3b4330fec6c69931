// Stand-in for the developer listener registry (short name k9.m_2): click listeners in b, impression
// listeners in e, each keyed by whoever registered it, called on executor a.
package k9;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class m_2 {
    /** A click listener. */
    public interface a_2 {
        void a(o9.h_2 message, o9.a_2 action);
    }

    /** An impression listener. */
    public interface e_2 {
        void a(o9.h_2 message);
    }

    public final Executor a;
    public final Map<Object, a_2> b = new LinkedHashMap<>();
    public final Map<Object, e_2> e = new LinkedHashMap<>();

    public m_2(Executor executor) {
        this.a = executor;
    }
}
