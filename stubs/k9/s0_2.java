// Stand-in for the in-app messaging rate limiter client (short name k9.s0_2): b its clock.
package k9;

public final class s0_2 {
    /** Current time in ms. */
    public interface Clock {
        long a();
    }

    public final Clock b;

    public s0_2(Clock clock) {
        this.b = clock;
    }
}
