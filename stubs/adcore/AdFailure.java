// Stand-in for the ads SDK's full-screen ad error under its readable shrunk-build name (also x3.a_2).
package adcore;

public class AdFailure extends com.google.android.gms.ads.AdError {
}
