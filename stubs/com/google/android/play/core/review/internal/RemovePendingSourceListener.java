// Stand-in for the review library's request cleanup: when a review request's task completes, its
// source leaves the connector's pending set.
package com.google.android.play.core.review.internal;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemovePendingSourceListener implements OnCompleteListener {
    private final ServiceConnector connector;
    private final TaskCompletionSource<?> source;

    public RemovePendingSourceListener(ServiceConnector connector, TaskCompletionSource<?> source) {
        this.connector = connector;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        synchronized (connector.lock) {
            connector.pendingSources.remove(source);
        }
    }
}
