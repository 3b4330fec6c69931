// Stand-in for a small executor (short name d1.c_2): runs each command on the calling thread
// (kind 1 is the only one used).
package d1;

import java.util.concurrent.Executor;

public final class c_2 implements Executor {
    public c_2(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
