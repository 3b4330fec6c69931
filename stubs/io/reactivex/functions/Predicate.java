// Stand-in for RxJava's Predicate (io.reactivex.functions.Predicate).
package io.reactivex.functions;

public interface Predicate<T> {
    boolean test(T value);
}
