// Stand-in for the Rx action interface under its readable name: the same as za.a_2.
package za;

public interface ResultSink extends a_2 {
}
