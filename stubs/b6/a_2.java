// Stand-in for the Play services tasks continuation (short name b6.a_2): maps a finished task to a value.
package b6;

public interface a_2 {
    Object j(i_2 task) throws Exception;
}
