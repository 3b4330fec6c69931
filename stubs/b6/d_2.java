// Stand-in for the Play services tasks complete listener (short name b6.d_2).
package b6;

public interface d_2 {
    void d(i_2 task);
}
