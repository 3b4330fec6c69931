// Stand-in for the transport's dropped-log-event record (LogEventDropped); only its Reason is used.
package com.google.android.datatransport.runtime.firebase.transport;

public interface LogEventDropped {
    /** Why events were dropped. */
    enum Reason {
        MESSAGE_TOO_OLD
    }
}
