// Stand-in for the messaging RequestDeduplicator: getTokenRequests holds the pending task per key;
// callers lock the instance around it.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public final class RequestDeduplicator {
    public final Map<String, com.google.android.gms.tasks.Task<?>> getTokenRequests = new HashMap<>();
}
