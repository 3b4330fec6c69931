// Stand-in for a messaging task continuation (short name androidx.activity.result.d_2): passes the
// finished task's result on.
package androidx.activity.result;

public final class d_2 implements b6.a_2 {
    @Override
    public Object j(b6.i_2 task) {
        return task.j();
    }
}
