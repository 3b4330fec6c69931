// Stand-in for the ads SDK's AdError: a full-screen ad that failed to show. Shows never fail here,
// so the type only carries the callbacks' signatures.
package com.google.android.gms.ads;

public class AdError {
}
