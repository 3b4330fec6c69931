// Stand-in for the ads SDK's ad size (shrunk name x3.f_2, also AdSize): width and height in dp.
package x3;

public class f_2 {
    private final int width;
    private final int height;
    /** Height cap in dp when the height adapts (e). */
    public int f;
    /** The height adapts to the ad, up to f. */
    public boolean e;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
