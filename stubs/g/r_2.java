// Stand-in for the ads SDK's reward item (shrunk name g.r_2). The callers read nothing from it.
package g;

public class r_2 {
}
