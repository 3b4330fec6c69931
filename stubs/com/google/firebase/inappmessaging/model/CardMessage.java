// Stand-in for Firebase In-App Messaging's CardMessage: its primary and secondary actions.
package com.google.firebase.inappmessaging.model;

public final class CardMessage extends InAppMessage {
    public final Action primaryAction;
    public final Action secondaryAction;

    public CardMessage(CampaignMetadata campaignMetadata, Action primaryAction, Action secondaryAction) {
        super(MessageType.CARD, campaignMetadata);
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
