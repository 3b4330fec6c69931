// Stand-in for the optional provider (short name c8.a_2): c the current provider, d the listeners waiting for it.
package c8;

import java.util.ArrayList;
import java.util.Collection;

public final class a_2 {
    public f8.b_2 c;
    public final Collection<f8.a_2> d = new ArrayList<>();
}
