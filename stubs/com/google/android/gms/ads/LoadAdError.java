// Stand-in for the ads SDK's LoadAdError. Loads never fail here (no network), so the type only
// carries the callbacks' signatures.
package com.google.android.gms.ads;

public class LoadAdError {
}
