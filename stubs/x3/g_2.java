// Stand-in for the ads SDK's banner view under its shrunk name x3.g_2 (the same as AdView).
package x3;

import android.content.Context;

public class g_2 extends com.google.android.gms.ads.AdView {
    public g_2(Context context) {
        super(context);
    }
}
