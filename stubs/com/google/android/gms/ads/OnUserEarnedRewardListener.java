// Stand-in for the ads SDK's OnUserEarnedRewardListener (its method keeps the shrunk name l).
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    void l(g.r_2 reward);
}
