// Stand-in for the Play services task implementation (short name b6.v_2): holds the outcome and
// runs the listeners once it is complete.
package b6;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class v_2 extends i_2 {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception failure;

    /** Completes with a result (failure null) or a failure; a task completes once. */
    public void complete(Object result, Exception failure) {
        List<Runnable> actions;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.failure = failure;
            actions = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }

    private void whenComplete(Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(action);
                return;
            }
        }
        action.run();
    }

    @Override
    public synchronized Object j() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (failure != null) {
            throw new RuntimeException(failure);
        }
        return result;
    }

    @Override
    public Object k() {
        return j();
    }

    @Override
    public synchronized boolean n() {
        return complete && failure == null;
    }

    @Override
    public i_2 f(Executor executor, a_2 continuation) {
        v_2 next = new v_2();
        whenComplete(() -> executor.execute(() -> {
            Object value;
            try {
                value = continuation.j(this);
            } catch (Exception e) {
                next.complete(null, e);
                return;
            }
            next.complete(value, null);
        }));
        return next;
    }

    @Override
    public void b(d_2 listener) {
        whenComplete(() -> new Handler(Looper.getMainLooper()).post(() -> listener.d(this)));
    }

    /** Adds a success listener: it gets the result on executor, and is not called on failure. */
    public void e(Executor executor, f_2 listener) {
        whenComplete(() -> {
            if (n()) {
                executor.execute(() -> listener.d(result));
            }
        });
    }
}
