// Stand-in for the in-app messaging engagement event type enum (EventType).
package com.google.firebase.inappmessaging;

public enum EventType {
    IMPRESSION_EVENT_TYPE,
    CLICK_EVENT_TYPE
}
