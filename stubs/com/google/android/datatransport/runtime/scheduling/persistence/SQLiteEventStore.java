// Stand-in for the transport SQLiteEventStore and its SQLite helper: creates the store's tables,
// records dropped-event counts, runs cursor functions, and is the EventStore.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public class SQLiteEventStore extends SQLiteOpenHelper implements EventStore {
    /** Gives the current time in milliseconds. */
    public interface Clock {
        long getTime();
    }

    /** A function over a database or cursor. */
    public interface Function {
        Object apply(Object input);
    }

    public final Clock clock;

    /** name null keeps the database in memory. */
    public SQLiteEventStore(Context context, String name, Clock clock) {
        super(context, name, null, 1);
        this.clock = clock;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY,"
                + " context_id INTEGER NOT NULL REFERENCES transport_contexts(_id))");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason TEXT NOT NULL,"
                + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
        db.execSQL("INSERT INTO global_log_event_state (last_metrics_upload_ms) VALUES (?)",
                new Object[] {clock.getTime()});
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    /** Adds count to the events dropped for this log source and reason. */
    public void recordLogEventDropped(int count, LogEventDropped.Reason reason, String logSource) {
        SQLiteDatabase db = getWritableDatabase();
        int changed;
        try (SQLiteStatement update = db.compileStatement("UPDATE log_event_dropped"
                + " SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?")) {
            update.bindLong(1, count);
            update.bindString(2, logSource);
            update.bindString(3, reason.name());
            changed = update.executeUpdateDelete();
        }
        if (changed == 0) {
            ContentValues row = new ContentValues();
            row.put("log_source", logSource);
            row.put("reason", reason.name());
            row.put("events_dropped_count", count);
            db.insertOrThrow("log_event_dropped", null, row);
        }
    }

    /** Applies function to cursor, closes the cursor and returns the function's result. */
    public static Object tryWithCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The number of stored events. */
    @Override
    public Object getEventCount() {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "events");
    }

    /** Removes the events with the given ids (they were sent). */
    @Override
    public void recordSuccess(Iterable eventIds) {
        SQLiteDatabase db = getWritableDatabase();
        for (Object id : eventIds) {
            db.delete("events", "_id = ?", new String[] {String.valueOf(((Number) id).longValue())});
        }
    }
}
