// Stand-in for the Rx predicate interface (short name za.c_2).
package za;

public interface c_2 {
    boolean a(Object value);
}
