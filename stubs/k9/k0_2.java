// Stand-in for the storage write (short name k9.k0_2): a Callable that stores the list.
package k9;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class k0_2 implements Callable<ja.b_2> {
    private final AtomicReference<ja.b_2> storage;
    private final ja.b_2 list;

    public k0_2(AtomicReference<ja.b_2> storage, ja.b_2 list) {
        this.storage = storage;
        this.list = list;
    }

    @Override
    public ja.b_2 call() {
        storage.set(list);
        return list;
    }
}
