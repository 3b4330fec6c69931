// Stand-in for Retrofit's CompletableFuture call adapter: Retrofit adds its own on Java 8 platforms.
package rest;

public final class FutureAdapterFactory extends ResultAdapter.Factory {
    public static final FutureAdapterFactory INSTANCE = new FutureAdapterFactory();

    private FutureAdapterFactory() {
    }
}
