// Stand-in for Firebase In-App Messaging's CampaignMetadata: the campaign id and whether it is a test message.
package com.google.firebase.inappmessaging.model;

public final class CampaignMetadata {
    public final String campaignId;
    public final boolean isTestMessage;

    public CampaignMetadata(String campaignId, boolean isTestMessage) {
        this.campaignId = campaignId;
        this.isTestMessage = isTestMessage;
    }
}
