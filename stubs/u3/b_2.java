// Stand-in for the transport runtime's synchronization guard (short name u3.b_2); only its
// critical-section interface a_2 is used.
package u3;

public interface b_2 {
    /** Work run inside the guard. */
    interface a_2 {
        Object e();
    }
}
