// Stand-in for the transport EventStore interface; SQLiteEventStore implements it.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
    /** The number of stored events. */
    Object getEventCount();

    /** Removes the events with the given ids. */
    void recordSuccess(Iterable eventIds);
}
