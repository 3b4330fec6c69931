// Stand-in for the transport event store interface (short name t3.d_2); t3.w_2 implements it.
package t3;

public interface d_2 {
    /** The number of stored events. */
    Object o();

    /** Removes the events with the given ids. */
    void q(Iterable eventIds);
}
