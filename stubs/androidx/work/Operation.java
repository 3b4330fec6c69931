// Stand-in for WorkManager's Operation: getResult() is the future of the enqueued worker's Result.
package androidx.work;

import java.util.concurrent.Future;

public final class Operation {
    private final Future<Worker.Result> result;

    Operation(Future<Worker.Result> result) {
        this.result = result;
    }

    public Future<Worker.Result> getResult() {
        return result;
    }
}
