// Stand-in for Firebase In-App Messaging's InAppMessage: its messageType and campaignMetadata.
package com.google.firebase.inappmessaging.model;

public abstract class InAppMessage {
    public final MessageType messageType;
    public final CampaignMetadata campaignMetadata;

    protected InAppMessage(MessageType messageType, CampaignMetadata campaignMetadata) {
        this.messageType = messageType;
        this.campaignMetadata = campaignMetadata;
    }
}
