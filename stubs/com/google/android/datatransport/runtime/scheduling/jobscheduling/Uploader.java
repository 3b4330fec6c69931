// Stand-in for the transport Uploader: eventStore is the store it clears sent events from.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class Uploader {
    public EventStore eventStore;
}
