// Stand-in for WorkManager's OneTimeWorkRequest: names the worker class to run once.
package androidx.work;

public final class OneTimeWorkRequest {
    /**
     * Keeps only the worker class; WorkManager's requests also have a UUID id.
     */
    final Class<? extends Worker> workerClass;

    private OneTimeWorkRequest(Class<? extends Worker> workerClass) {
        this.workerClass = workerClass;
    }

    public static final class Builder {
        private final Class<? extends Worker> workerClass;

        public Builder(Class<? extends Worker> workerClass) {
            this.workerClass = workerClass;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(workerClass);
        }
    }
}
