// Stand-in for the display callbacks of one shown in-app message: its metrics logger and the message.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.model.InAppMessage;

public final class DisplayCallbacksImpl {
    public final MetricsLoggerClient metricsLoggerClient;
    public final InAppMessage inAppMessage;

    public DisplayCallbacksImpl(MetricsLoggerClient metricsLoggerClient, InAppMessage inAppMessage) {
        this.metricsLoggerClient = metricsLoggerClient;
        this.inAppMessage = inAppMessage;
    }
}
