// Stand-in for RxJava's Consumer (io.reactivex.functions.Consumer); only passed along here.
package io.reactivex.functions;

public interface Consumer<T> {
}
