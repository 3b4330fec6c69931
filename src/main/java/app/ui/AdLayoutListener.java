/*
 * Sets up and loads the main banner on the first global layout pass, using owner.adsReady as a
 * run-once flag shared with the activity. The flag is set before any work, so the setup is never
 * retried, even when bannerAdView is null.
 */
package app.ui;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.solnerix.travel.hokkaido.R;

public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HomeActivity owner;
    public final LinearLayout adLayout;

    public AdLayoutListener(LinearLayout adLayout, HomeActivity owner) {
        this.owner = owner;
        this.adLayout = adLayout;
    }

    @Override
    public final void onGlobalLayout() {
        connect: {
            HomeActivity owner = this.owner;
            LinearLayout adLayout = this.adLayout;

            var tmp = owner.adsReady;
            if (tmp) {
                break connect;
            }

            owner.adsReady = true;

            // Each step reads bannerAdView from owner again and is skipped if it is null.
            var bannerAdView = owner.bannerAdView;
            if (bannerAdView != null) {
                // The adaptive size uses the full available width and a maximum height of 100.
                bannerAdView.setAdSize(AdSize.getInlineAdaptiveBannerAdSize(AdSize.FULL_WIDTH, 100));
            }
            bannerAdView = owner.bannerAdView;
            if (bannerAdView != null) {
                bannerAdView.setAdUnitId(owner.getActivity().getString(R.string.bannerUnitID1));
            }

            var adRequest = new AdRequest.Builder().build();

            bannerAdView = owner.bannerAdView;
            if (bannerAdView != null) {
                // Size, unit id and listener are all set before adRequest is passed to loadAd.
                bannerAdView.setAdListener(new BannerAdListener(adLayout, owner));
            }
            bannerAdView = owner.bannerAdView;
            if (bannerAdView != null) {
                bannerAdView.loadAd(adRequest);
            }
        }
    }
}
