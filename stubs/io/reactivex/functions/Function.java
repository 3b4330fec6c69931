// Stand-in for RxJava's Function (io.reactivex.functions.Function).
package io.reactivex.functions;

public interface Function<T, R> {
    R apply(T value);
}
