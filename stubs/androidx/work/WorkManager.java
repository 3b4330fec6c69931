// Stand-in for WorkManager: enqueue() creates the worker through its (Context, WorkerParameters)
// constructor and runs doWork() at once on the calling thread; a failure ends up in the result future.
package androidx.work;

import android.content.Context;
import java.util.concurrent.FutureTask;

public final class WorkManager {
    private static WorkManager instance;

    private final Context context;

    private WorkManager(Context context) {
        this.context = context;
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null) instance = new WorkManager(context.getApplicationContext());
        return instance;
    }

    public Operation enqueue(OneTimeWorkRequest request) {
        FutureTask<Worker.Result> run = new FutureTask<>(() -> request.workerClass
                .getConstructor(Context.class, WorkerParameters.class)
                .newInstance(context, new WorkerParameters())
                .doWork());
        run.run();
        return new Operation(run);
    }
}
