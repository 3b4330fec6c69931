// Stand-in for Firebase In-App Messaging's rate limit: timeToLiveMillis() is its time span in ms.
package com.google.firebase.inappmessaging.model;

public final class RateLimit {
    private final long timeToLiveMillis;

    public RateLimit(long timeToLiveMillis) {
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public long timeToLiveMillis() {
        return timeToLiveMillis;
    }
}
