// Stand-in for the Play services task completion source: owns a task and completes it.
package tasks;

public class TaskSource<T> {
    public final PendingTask task = new PendingTask();

    public void setResult(T result) {
        task.complete(result, null);
    }

    public void setException(Exception failure) {
        task.complete(null, java.util.Objects.requireNonNull(failure));
    }
}
