// Stand-in for Play's ReviewException, as given when the Play Store's review service is missing.
package com.google.android.play.core.review;

public final class ReviewException extends Exception {
    public ReviewException() {
        super("The Play Store's in-app review service is not available");
    }
}
