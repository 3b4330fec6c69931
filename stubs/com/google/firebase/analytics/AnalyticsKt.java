// Stand-in for the holder behind the Kotlin property Firebase.analytics (file class AnalyticsKt):
// `ANALYTICS` the shared FirebaseAnalytics, `LOCK` the lock of its double-checked creation.
package com.google.firebase.analytics;

public final class AnalyticsKt {
    public static volatile FirebaseAnalytics ANALYTICS;
    public static final Object LOCK = new Object();

    private AnalyticsKt() {}
}
