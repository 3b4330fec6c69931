// Stand-in for the ads SDK's reward-earned listener under its shrunk name x3.m_2.
package x3;

public interface m_2 extends com.google.android.gms.ads.OnUserEarnedRewardListener {
}
