// Stand-in for the dropped-log-event record (short name p3.c_2); only its reasons a_2 are used.
package p3;

public interface c_2 {
    /** Why events were dropped. */
    enum a_2 {
        MESSAGE_TOO_OLD
    }
}
