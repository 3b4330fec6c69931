// Stand-in for Play Core's service connection: keeps the pending requests; "connecting" needs no
// binder here and happens on the main looper.
package com.google.android.play.core.review.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceConnector {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource<?>> pendingSources = new HashSet<>();
    public final AtomicInteger connectCount = new AtomicInteger();
    public final PlayLogger logger;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean connected;

    public ServiceConnector(PlayLogger logger) {
        this.logger = logger;
    }

    public Handler handler() {
        return handler;
    }

    void connect() {
        synchronized (lock) {
            if (!connected) {
                connected = true;
                logger.info("Initiate binding to the service.");
            }
        }
    }
}
