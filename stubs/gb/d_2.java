// Stand-in for the unit value (short name gb.d_2): r is its single instance.
package gb;

public enum d_2 {
    r
}
