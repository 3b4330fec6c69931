// Stand-in for RxJava's Functions helper: EMPTY_CONSUMER is the consumer that ignores its value.
package io.reactivex.internal.functions;

import io.reactivex.functions.Consumer;

public final class Functions {
    public static final Consumer<Object> EMPTY_CONSUMER = new Consumer<Object>() { };

    private Functions() {
    }
}
