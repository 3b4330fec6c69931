// Stand-in for a stored rate-limit counter proto (short name k9.p0_2): F() when it started, in ms.
package k9;

public final class p0_2 {
    private final long startMillis;

    public p0_2(long startMillis) {
        this.startMillis = startMillis;
    }

    public long F() {
        return startMillis;
    }
}
