// Stand-in for the Rx observable over a list under a readable name: holds the items it emits.
package hb;

import java.util.List;

public final class ListObservable<T> {
    public final List<T> items;

    public ListObservable(List<T> items) {
        this.items = items;
    }
}
