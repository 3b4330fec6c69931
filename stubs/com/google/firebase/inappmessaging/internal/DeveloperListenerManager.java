// Stand-in for the in-app messaging developer listener registry: click and impression listeners, each
// keyed by whoever registered it, called on executor.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class DeveloperListenerManager {
    public final Executor executor;
    public final Map<Object, FirebaseInAppMessagingClickListener> clickListeners = new LinkedHashMap<>();
    public final Map<Object, FirebaseInAppMessagingImpressionListener> impressionListeners = new LinkedHashMap<>();

    public DeveloperListenerManager(Executor executor) {
        this.executor = executor;
    }
}
