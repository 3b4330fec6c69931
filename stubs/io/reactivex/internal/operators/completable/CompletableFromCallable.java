// Stand-in for RxJava's completable made from a Callable (Completable.fromCallable). Nothing
// subscribes to it, so the callable is never run and nothing is kept.
package io.reactivex.internal.operators.completable;

import java.util.concurrent.Callable;

public final class CompletableFromCallable {
    public CompletableFromCallable(Callable<?> callable) {
    }
}
