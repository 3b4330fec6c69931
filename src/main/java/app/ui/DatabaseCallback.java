/*
 * Acts as three kinds of callback in one class: a database function that either lists transport
 * contexts or advances a cursor, a success listener that logs an installation ID, and a JSON
 * object parser that delegates to j8.JsonValueReader.
 */
package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.TransportContextsReader;
import com.google.firebase.inappmessaging.internal.Logging;

import java.io.IOException;

/**
 * Only apply() branches on kind. onSuccess() and parse() behave the same for every kind.
 */
public final class DatabaseCallback implements SQLiteEventStore.Function, j8.JsonValueReader.ObjectParser, com.google.android.gms.tasks.OnSuccessListener {

    public final int kind;

    public DatabaseCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 1:
                // Kind 1 expects an SQLiteDatabase. The join keeps only contexts that have at
                // least one event, and distinct collapses a context with several events into one
                // row, which TransportContextsReader then turns into the result.
                return SQLiteEventStore.tryWithCursor(((SQLiteDatabase) input).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new TransportContextsReader(0));
            default:
                // Any other kind expects a Cursor and returns whether it moved to a next row,
                // boxed as a Boolean.
                return ((Cursor) input).moveToNext();
        }
    }

    @Override
    public final void onSuccess(Object installationId) {
        // The cast throws if the result is not a String; a null ID is logged as the text "null".
        Logging.logi("Starting InAppMessaging runtime with Installation ID " + ((String) installationId));
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return j8.JsonValueReader.read(jsonReader);
    }
}
