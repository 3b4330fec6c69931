// Stand-in for the in-app messaging rate-limit protos: only the stored Counter, whose
// getStartTimeEpoch() is when it started, in ms.
package com.google.firebase.inappmessaging.internal;

public final class RateLimitProto {
    private RateLimitProto() {
    }

    public static final class Counter {
        private final long startTimeEpoch;

        public Counter(long startTimeEpoch) {
            this.startTimeEpoch = startTimeEpoch;
        }

        public long getStartTimeEpoch() {
            return startTimeEpoch;
        }
    }
}
