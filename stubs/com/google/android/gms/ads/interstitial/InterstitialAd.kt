// Stand-in for the ads SDK's InterstitialAd: the same class as interstitial.Interstitial (Kotlin callers only).
package com.google.android.gms.ads.interstitial

typealias InterstitialAd = interstitial.Interstitial
