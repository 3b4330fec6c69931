// Stand-in for Retrofit's default call adapter: Retrofit adds its own for the client's callback executor.
package rest;

import java.util.concurrent.Executor;

public final class ExecutorAdapterFactory extends ResultAdapter.Factory {
    /** The executor callbacks run on; RestClient gives the same one to Retrofit. */
    public ExecutorAdapterFactory(Executor callbackExecutor) {
    }
}
