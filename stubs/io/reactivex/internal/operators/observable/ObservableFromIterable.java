// Stand-in for RxJava's observable over an Iterable (Observable.fromIterable): holds the source it emits.
package io.reactivex.internal.operators.observable;

public final class ObservableFromIterable<T> {
    public final Iterable<? extends T> source;

    public ObservableFromIterable(Iterable<? extends T> source) {
        this.source = source;
    }
}
