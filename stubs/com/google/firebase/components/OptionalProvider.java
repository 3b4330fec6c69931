// Stand-in for Firebase's OptionalProvider: delegate the current Deferred, pendingHandlers the handlers
// waiting for it.
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;

import java.util.ArrayList;
import java.util.Collection;

public final class OptionalProvider {
    public Deferred delegate;
    public final Collection<Deferred.DeferredHandler> pendingHandlers = new ArrayList<>();
}
