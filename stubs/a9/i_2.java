// Stand-in for the engagement event type enum (short name a9.i_2).
package a9;

public enum i_2 {
    IMPRESSION_EVENT_TYPE,
    CLICK_EVENT_TYPE
}
