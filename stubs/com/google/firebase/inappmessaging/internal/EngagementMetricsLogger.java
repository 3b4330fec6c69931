// Stand-in for the in-app messaging engagement event sink: keeps each serialised event it is sent.
package com.google.firebase.inappmessaging.internal;

import java.util.ArrayList;
import java.util.List;

public class EngagementMetricsLogger {
    public final List<byte[]> sent = new ArrayList<>();

    public void logEvent(byte[] event) {
        sent.add(event);
    }
}
