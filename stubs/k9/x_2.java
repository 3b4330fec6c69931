// Stand-in for the impression storage client (short name k9.x_2): a the storage, b the cached list,
// c the empty list.
package k9;

import java.util.concurrent.atomic.AtomicReference;

public final class x_2 {
    public static final ja.b_2 c = new ja.b_2();

    public AtomicReference<ja.b_2> a;
    public io.reactivex.Maybe<ja.b_2> b;
}
