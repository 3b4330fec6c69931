// Stand-in for the Rx completable made from a Callable (shrunk name eb.d_2): running it calls the callable.
package eb;

import java.util.concurrent.Callable;

public final class d_2 implements Runnable {
    public final Callable<?> callable;

    public d_2(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
