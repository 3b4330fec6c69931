// Stand-in for Gson under a readable name: holds the Gson instance the converter uses.
package json;

import com.google.gson.Gson;

public final class JsonEngine {
    public final Gson gson = new Gson();
}
