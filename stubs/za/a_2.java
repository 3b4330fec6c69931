// Stand-in for the Rx action interface (short name za.a_2).
package za;

public interface a_2 {
    void run();
}
