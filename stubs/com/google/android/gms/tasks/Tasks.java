// Stand-in for the Play services Tasks factory: makes already-finished tasks.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forException(Exception failure) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setException(failure);
        return source.getTask();
    }
}
