// Stand-in for the Play services Task: holds the outcome and runs the listeners once it is complete
// (TaskCompletionSource completes it).
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<TResult> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception failure;

    /** Completes with a result (failure null) or a failure; a task completes once. */
    void complete(TResult result, Exception failure) {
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

    /** The result; throws if the task failed or is not complete. */
    public synchronized TResult getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (failure != null) {
            throw new RuntimeException(failure);
        }
        return result;
    }

    /** True when complete without failure. */
    public synchronized boolean isSuccessful() {
        return complete && failure == null;
    }

    /** A task completed with what the continuation returns (or throws), run on executor. */
    public <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor,
            Continuation<TResult, TContinuationResult> continuation) {
        Task<TContinuationResult> next = new Task<>();
        whenComplete(() -> executor.execute(() -> {
            TContinuationResult value;
            try {
                value = continuation.then(this);
            } catch (Exception e) {
                next.complete(null, e);
                return;
            }
            next.complete(value, null);
        }));
        return next;
    }

    /** Adds a complete listener; it runs on the main looper. */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        whenComplete(() -> new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this)));
        return this;
    }

    /** Adds a success listener: it gets the result on executor, and is not called on failure. */
    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        whenComplete(() -> {
            if (isSuccessful()) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
        return this;
    }
}
