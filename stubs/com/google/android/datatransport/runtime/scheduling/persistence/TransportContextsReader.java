// Stand-in for the event store's transport-context cursor reader: one TransportContext per row.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class TransportContextsReader implements SQLiteEventStore.Function {
    /** One row of transport_contexts. */
    public record TransportContext(long id, String backendName, int priority, String extras) {
    }

    /** kind 0 (the only one used) reads rows of (_id, backend_name, priority, extras). */
    public TransportContextsReader(int kind) {
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        List<TransportContext> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            contexts.add(new TransportContext(cursor.getLong(0), cursor.getString(1), cursor.getInt(2),
                    cursor.isNull(3) ? null : cursor.getString(3)));
        }
        return contexts;
    }
}
