// Stand-in for a messaging task continuation: passes the finished task's result on.
package com.google.firebase.messaging;

public final class ResultContinuation implements com.google.android.gms.tasks.Continuation {
    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        return task.getResult();
    }
}
