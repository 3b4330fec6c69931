// Stand-in for one stored campaign impression (short name ja.a_2).
package ja;

public final class a_2 {
}
