// Stand-in for the in-app messaging common protos: a campaign's TriggeringCondition, with
// getFiamTrigger() the app trigger and getEvent() the analytics event.
package com.google.firebase.inappmessaging;

public final class CommonTypesProto {
    private CommonTypesProto() {
    }

    public enum Trigger { NONE, ON_FOREGROUND }

    /** An analytics event: getName() its name. */
    public static final class Event {
        private final String name;

        private Event(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public static final class TriggeringCondition {
        private final Trigger fiamTrigger;
        private final Event event;

        /** trigger NONE with an event name, or a trigger with eventName "". */
        public TriggeringCondition(Trigger fiamTrigger, String eventName) {
            this.fiamTrigger = fiamTrigger;
            this.event = new Event(eventName);
        }

        public Trigger getFiamTrigger() {
            return fiamTrigger;
        }

        public Event getEvent() {
            return event;
        }
    }
}
