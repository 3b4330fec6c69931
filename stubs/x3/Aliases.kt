// Stand-in for the ads SDK's error types under their shrunk names (Kotlin callers only).
package x3

/** Full-screen ad error. */
typealias a_2 = adcore.AdFailure

/** Load error. */
typealias j_2 = com.google.android.gms.ads.LoadAdError
