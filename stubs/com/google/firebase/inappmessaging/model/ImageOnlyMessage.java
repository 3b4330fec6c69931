// Stand-in for Firebase In-App Messaging's ImageOnlyMessage: its action.
package com.google.firebase.inappmessaging.model;

public final class ImageOnlyMessage extends InAppMessage {
    public final Action action;

    public ImageOnlyMessage(CampaignMetadata campaignMetadata, Action action) {
        super(MessageType.IMAGE_ONLY, campaignMetadata);
        this.action = action;
    }
}
