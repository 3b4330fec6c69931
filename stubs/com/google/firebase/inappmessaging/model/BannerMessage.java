// Stand-in for Firebase In-App Messaging's BannerMessage: its action.
package com.google.firebase.inappmessaging.model;

public final class BannerMessage extends InAppMessage {
    public final Action action;

    public BannerMessage(CampaignMetadata campaignMetadata, Action action) {
        super(MessageType.BANNER, campaignMetadata);
        this.action = action;
    }
}
