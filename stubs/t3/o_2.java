// Stand-in for the event store's transport-context cursor reader (short name t3.o_2).
package t3;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class o_2 implements w_2.a_2 {
    /** One row of transport_contexts. */
    public record TransportContext(long id, String backendName, int priority, String extras) {
    }

    /** kind 0 (the only one used) reads rows of (_id, backend_name, priority, extras). */
    public o_2(int kind) {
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
