// Stand-in for the optional provider (shrunk name c8.a_2): c the current provider, d the listeners waiting for it.
package c8;

import java.util.ArrayList;
import java.util.Collection;

public final class a_2 {
    public final f8.b_2 c;
    public final Collection<f8.a_2> d = new ArrayList<>();

    public a_2(f8.b_2 provider) {
        this.c = provider;
    }
}
