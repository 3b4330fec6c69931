// Stand-in for WorkManager's WorkerParameters: handed to each worker's constructor; carries nothing here.
package androidx.work;

public final class WorkerParameters {
    WorkerParameters() {}
}
