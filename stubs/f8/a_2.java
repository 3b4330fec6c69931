// Stand-in for the deferred-provider listener (short name f8.a_2).
package f8;

public interface a_2 {
}
