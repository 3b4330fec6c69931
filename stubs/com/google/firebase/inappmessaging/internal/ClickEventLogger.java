// Stand-in for the click-event logger: given the installation id, sends a click event's bytes to the
// metrics logger's engagement sink.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.CampaignAnalytics;
import com.google.firebase.inappmessaging.EventType;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.protobuf.GeneratedMessageLite;

public final class ClickEventLogger implements com.google.android.gms.tasks.OnSuccessListener {
    private final MetricsLoggerClient logger;
    private final InAppMessage message;

    /** kind 2 (the only one used): a click. */
    public ClickEventLogger(int kind, MetricsLoggerClient logger, InAppMessage message) {
        this.logger = logger;
        this.message = message;
    }

    @Override
    public void onSuccess(Object installationId) {
        GeneratedMessageLite.Builder<CampaignAnalytics> builder =
                logger.campaignEventBuilder(message, (String) installationId);
        builder.copyOnWrite();
        CampaignAnalytics.setEventType(builder.instance, EventType.CLICK_EVENT_TYPE);
        logger.engagementMetricsLogger.logEvent(builder.build().toByteArray());
    }
}
