// Stand-in for the Rx error consumer (short name bb.a_2); d is the one that ignores errors.
package bb;

public interface a_2 {
    a_2 d = new a_2() { };
}
