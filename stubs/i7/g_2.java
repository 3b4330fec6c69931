// Stand-in for Play's in-app review service client under its short name (i7.g_2).
package i7;

import android.content.Context;

public class g_2 extends playreview.ReviewRequester {
    public g_2(Context context) {
        super(context);
    }
}
