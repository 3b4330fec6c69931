// Stand-in for the Rx function interface (short name za.d_2).
package za;

public interface d_2 {
    Object c(Object value);
}
