// Stand-in for the Rx completable made from a Callable (short name eb.d_2). Nothing subscribes to it,
// so the callable is never run and nothing is kept.
package eb;

import java.util.concurrent.Callable;

public final class d_2 {
    public d_2(Callable<?> callable) {
    }
}
