// Stand-in for the in-app messaging metrics logger: engagementMetricsLogger the event sink,
// firebaseInstallations the installation id source, developerListenerManager the listener registry,
// executor the executor for id results.
package com.google.firebase.inappmessaging.internal;

import android.os.Bundle;

import com.google.firebase.inappmessaging.CampaignAnalytics;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.protobuf.GeneratedMessageLite;

import java.util.concurrent.Executor;

public final class MetricsLoggerClient {
    /** Takes an analytics event. */
    public interface Analytics {
        void log(String eventName, Bundle params);
    }

    public final EngagementMetricsLogger engagementMetricsLogger;
    public final FirebaseInstallationsApi firebaseInstallations;
    public final DeveloperListenerManager developerListenerManager;
    public final Executor executor;
    public final Analytics analytics;

    public MetricsLoggerClient(EngagementMetricsLogger engagementMetricsLogger,
            FirebaseInstallationsApi firebaseInstallations, DeveloperListenerManager developerListenerManager,
            Executor executor, Analytics analytics) {
        this.engagementMetricsLogger = engagementMetricsLogger;
        this.firebaseInstallations = firebaseInstallations;
        this.developerListenerManager = developerListenerManager;
        this.executor = executor;
        this.analytics = analytics;
    }

    /** A builder of an engagement event for the message's campaign and this installation. */
    public GeneratedMessageLite.Builder<CampaignAnalytics> campaignEventBuilder(InAppMessage message,
            String installationId) {
        return new GeneratedMessageLite.Builder<>(new CampaignAnalytics(message.campaignMetadata.campaignId,
                installationId));
    }

    /** Logs an analytics event for the message's campaign. */
    public void logAnalyticsEvent(InAppMessage message, String eventName, boolean conversion) {
        Bundle params = new Bundle();
        params.putString("campaign_id", message.campaignMetadata.campaignId);
        params.putBoolean("conversion", conversion);
        analytics.log(eventName, params);
    }
}
