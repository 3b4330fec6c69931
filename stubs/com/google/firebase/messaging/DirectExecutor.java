// Stand-in for the direct executor of the messaging task chains: runs each command on the calling
// thread (kind 1 is the only one used).
package com.google.firebase.messaging;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public DirectExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
