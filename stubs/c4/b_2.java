// Stand-in for the ads SDK's initialization status (shrunk name c4.b_2). The callers read nothing from it.
package c4;

public class b_2 {
}
