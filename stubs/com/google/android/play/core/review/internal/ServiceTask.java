// Stand-in for Play Core's service request steps. Kind 0: connect (owner is the ServiceConnector),
// then run the next step. Kind 1: request the review (owner is the ReviewRequester) and complete
// the target source with a review info. A step that throws fails the source.
package com.google.android.play.core.review.internal;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewInfo;

public final class ServiceTask implements Runnable {
    private final Object owner;
    private final TaskCompletionSource<?> source;
    private final Object next;
    private final int kind;

    public ServiceTask(Object owner, TaskCompletionSource<?> source, Object next, int kind) {
        this.owner = owner;
        this.source = source;
        this.next = next;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        try {
            if (kind == 0) {
                ((ServiceConnector) owner).connect();
                ((Runnable) next).run();
            } else {
                ((TaskCompletionSource<ReviewInfo>) next).setResult(new ReviewInfo());
            }
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }
}
