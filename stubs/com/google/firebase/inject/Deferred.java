// Stand-in for Firebase's Deferred (com.google.firebase.inject.Deferred): whenAvailable registers a
// handler for when the dependency is available.
package com.google.firebase.inject;

public interface Deferred {
    /** Called once the dependency is available. */
    interface DeferredHandler {
    }

    void whenAvailable(DeferredHandler handler);
}
