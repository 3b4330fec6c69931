// Stand-in for the ads SDK's load error under its readable shrunk-build name (also LoadAdError, x3.j_2).
package adcore;

public class LoadFailure extends com.google.android.gms.ads.LoadAdError {
}
