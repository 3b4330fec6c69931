// Stand-in for the Play services Task under a readable name: the b6 task with readable listener names.
package tasks;

public class PendingTask extends b6.v_2 {
    public void addCompleteListener(b6.d_2 listener) {
        b(listener);
    }

    /** The Firebase callers' name for the same call. */
    public void addOnCompleteListener(b6.d_2 listener) {
        b(listener);
    }
}
