// Stand-in for Firebase In-App Messaging's Action: actionUrl, the URL it opens.
package com.google.firebase.inappmessaging.model;

public final class Action {
    public final String actionUrl;

    public Action(String actionUrl) {
        this.actionUrl = actionUrl;
    }
}
