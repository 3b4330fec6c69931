// Stand-in for the messaging event binary encoder under a readable name: writes an event's name
// and fields with DataOutputStream (UTF strings, a field count).
package com.google.firebase.messaging;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public final class BinaryEncoder {
    public void write(EventRecord record, OutputStream out) throws IOException {
        DataOutputStream data = new DataOutputStream(out);
        data.writeUTF(record.name());
        data.writeInt(record.fields().size());
        for (Map.Entry<String, String> field : record.fields().entrySet()) {
            data.writeUTF(field.getKey());
            data.writeUTF(field.getValue());
        }
        data.flush();
    }
}
