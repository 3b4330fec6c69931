// Stand-in for the Play services tasks success listener (short name b6.f_2): gets the result.
package b6;

public interface f_2 {
    void d(Object result);
}
