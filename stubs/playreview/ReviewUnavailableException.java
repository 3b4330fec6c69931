// Stand-in for the in-app review error given when the Play Store's review service is missing.
package playreview;

public final class ReviewUnavailableException extends Exception {
    public ReviewUnavailableException() {
        super("The Play Store's in-app review service is not available");
    }
}
