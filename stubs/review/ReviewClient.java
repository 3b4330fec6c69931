// Stand-in for Play's ReviewManager under a readable name: holds the service client it uses.
package review;

import playreview.ReviewRequester;

public class ReviewClient {
    public final ReviewRequester impl;

    public ReviewClient(ReviewRequester impl) {
        this.impl = impl;
    }
}
