// Stand-in for the in-app messaging engagement event proto (CampaignAnalytics): campaign,
// installation id and event type; toByteArray() gives its bytes.
package com.google.firebase.inappmessaging;

import com.google.protobuf.GeneratedMessageLite;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class CampaignAnalytics extends GeneratedMessageLite<CampaignAnalytics> {
    private final String campaignId;
    private final String installationId;
    private EventType eventType;

    public CampaignAnalytics(String campaignId, String installationId) {
        this.campaignId = campaignId;
        this.installationId = installationId;
    }

    /** Sets the event type. */
    public static void setEventType(CampaignAnalytics event, EventType eventType) {
        event.eventType = eventType;
    }

    /** The fields as UTF strings, "" for a missing one. */
    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeUTF(campaignId == null ? "" : campaignId);
            out.writeUTF(installationId == null ? "" : installationId);
            out.writeUTF(eventType == null ? "" : eventType.name());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    @Override
    protected CampaignAnalytics copy() {
        CampaignAnalytics copy = new CampaignAnalytics(campaignId, installationId);
        copy.eventType = eventType;
        return copy;
    }
}
