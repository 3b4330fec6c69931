// Stand-in for the after-write action (short name k9.w_2): caches the written list in the client's b.
package k9;

public final class w_2 implements io.reactivex.functions.Action {
    private final x_2 storageClient;
    private final ja.b_2 list;

    public w_2(x_2 storageClient, ja.b_2 list) {
        this.storageClient = storageClient;
        this.list = list;
    }

    @Override
    public void run() {
        storageClient.b = io.reactivex.Maybe.just(list);
    }
}
