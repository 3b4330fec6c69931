// Stand-in for a rate limit (short name o9.m_2): c() its time span in ms.
package o9;

public final class m_2 {
    private final long spanMillis;

    public m_2(long spanMillis) {
        this.spanMillis = spanMillis;
    }

    public long c() {
        return spanMillis;
    }
}
