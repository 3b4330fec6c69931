// Stand-in for the in-app messaging rate limiter client: its clock.
package com.google.firebase.inappmessaging.internal;

public final class RateLimiterClient {
    /** Current time in ms. */
    public interface Clock {
        long now();
    }

    public final Clock clock;

    public RateLimiterClient(Clock clock) {
        this.clock = clock;
    }
}
