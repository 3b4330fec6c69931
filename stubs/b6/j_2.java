// Stand-in for the Play services task completion source under its short name (b6.j_2).
package b6;

public class j_2 extends tasks.TaskSource<Object> {
    /** Completes the task with a failure. */
    public void a(Exception failure) {
        setException(failure);
    }
}
