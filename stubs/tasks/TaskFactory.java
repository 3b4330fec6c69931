// Stand-in for the Play services Tasks factory: makes already-finished tasks.
package tasks;

public final class TaskFactory {
    private TaskFactory() {
    }

    public static PendingTask failed(Exception failure) {
        TaskSource<Object> source = new TaskSource<>();
        source.setException(failure);
        return source.task;
    }
}
