// Stand-in for a messaging task continuation (short name androidx.activity.result.d_2): passes the
// finished task's result on.
package androidx.activity.result;

public final class d_2 implements com.google.android.gms.tasks.Continuation {
    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        return task.getResult();
    }
}
