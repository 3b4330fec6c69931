// Stand-in for Play's in-app review service client. It has a connection only when the package
// manager resolves a service for the Play Store's review intent.
package com.google.android.play.core.review;

import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.review.internal.PlayLogger;
import com.google.android.play.core.review.internal.ServiceConnector;

public class ReviewRequester {
    public static final PlayLogger logger = new PlayLogger("ReviewService");

    public final String packageName;
    public final ServiceConnector connection;

    public ReviewRequester(Context context) {
        packageName = context.getPackageName();
        Intent reviewService = new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE")
                .setPackage("com.android.vending");
        boolean resolved = !context.getPackageManager().queryIntentServices(reviewService, 0).isEmpty();
        connection = resolved ? new ServiceConnector(logger) : null;
    }
}
