// Stand-in for Firebase In-App Messaging's ModalMessage: its action.
package com.google.firebase.inappmessaging.model;

public final class ModalMessage extends InAppMessage {
    public final Action action;

    public ModalMessage(CampaignMetadata campaignMetadata, Action action) {
        super(MessageType.MODAL, campaignMetadata);
        this.action = action;
    }
}
