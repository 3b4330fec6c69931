// Stand-in for Kotlin's seeded Random, built from the low and high halves of a long seed:
// nextNumberIndex() gives an index of the 45 lotto number views (0 to 44).
package runtime;

import java.util.Random;

public final class SeededRandom {
    private final Random random;

    public SeededRandom(int seedLow, int seedHigh) {
        random = new Random(((long) seedLow << 32) ^ (seedHigh & 0xFFFFFFFFL));
    }

    public int nextNumberIndex() {
        return random.nextInt(45);
    }
}
