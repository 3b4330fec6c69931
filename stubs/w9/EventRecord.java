// Stand-in for a messaging client event under a readable name: an event name and its fields.
package w9;

import java.util.Map;

public record EventRecord(String name, Map<String, String> fields) {
}
