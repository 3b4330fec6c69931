// Stand-in for a JSON reading callback under a readable name: parses one value from a JsonReader.
package j3;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonConverter {
    Object parse(JsonReader reader) throws IOException;
}
