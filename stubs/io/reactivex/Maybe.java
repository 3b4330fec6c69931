// Stand-in for RxJava's Maybe (io.reactivex.Maybe): just(value) wraps a value. Nothing reads the
// value back, so it is not kept.
package io.reactivex;

public final class Maybe<T> {
    private Maybe() {
    }

    public static <T> Maybe<T> just(T value) {
        return new Maybe<>();
    }
}
