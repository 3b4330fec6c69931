// Stand-in for the ads SDK's RewardItem. The callers read nothing from it.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
