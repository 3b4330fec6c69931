// Stand-in for one stored campaign impression (shrunk name ja.a_2).
package ja;

public final class a_2 {
}
