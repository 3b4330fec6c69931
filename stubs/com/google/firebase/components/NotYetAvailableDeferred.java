// Stand-in for the Deferred that is not available yet: it keeps nothing itself, its holder
// (OptionalProvider) queues the handlers.
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;

public final class NotYetAvailableDeferred implements Deferred {
    @Override
    public void whenAvailable(DeferredHandler handler) {
    }
}
