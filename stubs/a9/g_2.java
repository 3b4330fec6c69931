// Stand-in for a campaign trigger proto (short name a9.g_2): C() the app trigger, B() the analytics event.
package a9;

public final class g_2 {
    public enum Trigger { NONE, ON_FOREGROUND }

    /** An analytics event: C() its name. */
    public static final class Event {
        private final String name;

        private Event(String name) {
            this.name = name;
        }

        public String C() {
            return name;
        }
    }

    private final Trigger trigger;
    private final Event event;

    /** trigger NONE with an event name, or a trigger with eventName "". */
    public g_2(Trigger trigger, String eventName) {
        this.trigger = trigger;
        this.event = new Event(eventName);
    }

    public Trigger C() {
        return trigger;
    }

    public Event B() {
        return event;
    }
}
