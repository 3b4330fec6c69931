// Stand-in for the Maps SDK's OnMapReadyCallback (shrunk name q5.c_2).
package q5;

public interface c_2 {
    void c(a_2 map);
}
