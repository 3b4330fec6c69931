// Stand-in for the Play services TaskCompletionSource: owns a task and completes it.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    public void setException(Exception failure) {
        task.complete(null, java.util.Objects.requireNonNull(failure));
    }
}
