/*
 * Picks its behavior by the kind fixed at construction: as a function it binary-encodes an event
 * record to bytes or, for kind 2, turns a list into an observable of its items; as a JSON callback
 * it delegates to ImpressionJson.read; as an action it logs a store write.
 */
package app.impression;

import android.util.JsonReader;

import com.google.firebase.inappmessaging.internal.Logging;
import com.google.firebase.messaging.BinaryEncoder;
import com.google.firebase.messaging.Codecs;
import com.google.firebase.messaging.EventRecord;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

import j3.JsonConverter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public final class ImpressionMapper
        implements ImpressionJson.JsonParseCallback, Function, Action, JsonConverter {
    /**
     * Only apply reads this; parse and run act the same for every kind.
     */
    public final int kind;

    /**
     * @param kind Selects the conversion: 2 wraps a list, any other value binary-encodes a record.
     */
    public ImpressionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object source) {
        switch (kind) {
            default: {
                EventRecord record = (EventRecord) source;
                BinaryEncoder encoder = Codecs.binaryEncoder;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // The stream grows in memory, so the returned array holds the whole encoding; if
                // write throws partway, the bytes written so far are returned.
                try {
                    encoder.write(record, out);
                } catch (IOException ignored) {
                    // This ByteArrayOutputStream never throws IOException.
                }
                return out.toByteArray();
            }
            case 2: {
                List items = (List) source;
                // A null list fails here with this message instead of reaching the observable.
                if (items == null) {
                    throw new NullPointerException("source is null");
                }
                return new ObservableFromIterable<>(items);
            }
        }
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        return ImpressionJson.read(reader);
    }

    @Override
    public void run() {
        Logging.logd("Impression store write success");
    }
}
