// Stand-in for Kotlin's seeded Random (short name dc.d_2): b() gives an index of the 45 lotto
// number views.
package dc;

import java.util.Random;

public final class d_2 {
    private final Random random;

    public d_2(int seed1, int seed2) {
        random = new Random(((long) seed1 << 32) ^ (seed2 & 0xFFFFFFFFL));
    }

    public int b() {
        return random.nextInt(45);
    }
}
