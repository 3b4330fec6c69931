// Stand-in for the messaging request deduplicator (short name v9.w_2): b holds the pending task per
// key; callers lock the instance around it.
package v9;

import java.util.HashMap;
import java.util.Map;

public final class w_2 {
    public final Map<String, com.google.android.gms.tasks.Task<?>> b = new HashMap<>();
}
