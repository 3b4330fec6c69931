// Stand-in for a messaging task continuation: passes the finished task's result on.
package com.google.firebase.messaging;

public final class ResultContinuation implements b6.a_2 {
    @Override
    public Object j(b6.i_2 task) {
        return task.j();
    }
}
