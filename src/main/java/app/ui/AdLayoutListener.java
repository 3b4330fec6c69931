package app.ui;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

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

            // Global layout fires repeatedly. The flag is set before any setup so the steps below
            // run at most once per owner.
            var tmp = owner.adsReady;
            if (tmp) {
                break connect;
            }

            owner.adsReady = true;

            // bannerAdView is read again before each step, and each step is skipped while it is
            // null.
            var bannerAdView = owner.bannerAdView;
            if (bannerAdView != null) {
                var size = new x3.f_2(-1, 0);
                size.f = 100;
                size.e = true;
                bannerAdView.setAdSize(size);
            }
            bannerAdView = owner.bannerAdView;
            if (bannerAdView != null) {
                bannerAdView.setAdUnitId(owner.getActi().getString(R.string.bannerUnitID1));
            }

            var adRequestBuilder = new x3.e_2.a_2();
            var adRequest = new x3.e_2(adRequestBuilder);

            bannerAdView = owner.bannerAdView;
            if (bannerAdView != null) {
                // Size, unit id and listener are all set before adRequest is passed to b.
                bannerAdView.setAdListener(new BannerAdListener(adLayout, owner));
            }
            bannerAdView = owner.bannerAdView;
            if (bannerAdView != null) {
                bannerAdView.b(adRequest);
            }
        }
    }
}
