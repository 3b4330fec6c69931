// Stand-in for a small executor (shrunk name d1.c_2): kind 1, the only one used, runs each command
// on the calling thread.
package d1;

import java.util.concurrent.Executor;

public final class c_2 implements Executor {
    public c_2(int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown executor kind " + kind);
        }
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
