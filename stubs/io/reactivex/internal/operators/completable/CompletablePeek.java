// Stand-in for RxJava's completable with side actions (doOnError/doOnComplete). Nothing subscribes
// to it, so neither the source nor the actions are run and nothing is kept.
package io.reactivex.internal.operators.completable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class CompletablePeek {
    public CompletablePeek(CompletableFromCallable source, Consumer<? super Throwable> onError, Action onComplete) {
    }
}
