// Stand-in for WorkManager's Worker: subclasses implement doWork(); Result is nested so they can name it plainly.
package androidx.work;

import android.content.Context;

public abstract class Worker {
    /** Context and parameters are what WorkManager passes; this stand-in's workers need neither kept. */
    public Worker(Context context, WorkerParameters parameters) {}

    public abstract Result doWork();

    public abstract static class Result {
        private Result() {}

        public static final class Success extends Result {
            public Success() {}
        }
    }
}
