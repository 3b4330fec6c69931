// Stand-in for a messaging client event under a readable name: an event name and its fields.
package com.google.firebase.messaging;

import java.util.Map;

public record EventRecord(String name, Map<String, String> fields) {
}
