// Stand-in for the ads SDK's AdView (banner view): the readable name of x3.i_2's banner.
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends x3.i_2 {
    public AdView(Context context) {
        super(context);
    }
}
