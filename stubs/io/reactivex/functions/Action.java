// Stand-in for RxJava's Action (io.reactivex.functions.Action).
package io.reactivex.functions;

public interface Action {
    void run();
}
