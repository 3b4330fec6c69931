// Stand-in for the Play services Task (short name b6.i_2); b6.v_2 implements it.
package b6;

import java.util.concurrent.Executor;

public abstract class i_2 {
    /** The result; throws if the task failed or is not complete. */
    public abstract Object j();

    /** The result, as j(). */
    public abstract Object k();

    /** True when complete without failure. */
    public abstract boolean n();

    /** Continue-with: a task completed with what the continuation returns (or throws), run on executor. */
    public abstract i_2 f(Executor executor, a_2 continuation);

    /** Adds a complete listener; it runs on the main looper. */
    public abstract void b(d_2 listener);
}
