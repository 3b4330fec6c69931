/*
 * Sets up and loads the ending banner the first time a global layout pass reaches this listener.
 * owner.endingAdReady is the shared guard: it is set before any ad work, so later layout passes
 * return at once even if endingAdView was null. The view is read from owner again before each
 * step, and each step is skipped when it is null. Size, unit id and listener are all set before
 * loadAd.
 */
package app.ui;

import android.view.ViewTreeObserver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.solnerix.travel.hokkaido.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.jvm.internal.Ref;

public final class AdEndingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HomeActivity owner;
    public final Ref.ObjectRef adEndingLayout;
    public final CircularProgressIndicator progressIndicator;

    public AdEndingLayoutListener(HomeActivity owner,
                                  CircularProgressIndicator progressIndicator,
                                  Ref.ObjectRef adEndingLayout) {
        this.owner = owner;
        this.adEndingLayout = adEndingLayout;
        this.progressIndicator = progressIndicator;
    }

    @Override
    public final void onGlobalLayout() {
        connect: {
            HomeActivity owner = this.owner;
            Ref.ObjectRef adEndingLayout = this.adEndingLayout;

            var endingAdReady = owner.endingAdReady;
            if (endingAdReady) {
                break connect;
            }
            owner.endingAdReady = true;

            BaseAdView adView = owner.endingAdView;
            if (adView != null) {
                var adSize = owner.getAdSize();
                adView.setAdSize(adSize);
            }
            adView = owner.endingAdView;
            if (adView != null) {
                adView.setAdUnitId(owner.getActivity().getString(R.string.bannerUnitID2));
            }

            var adRequest = new AdRequest.Builder().build();

            adView = owner.endingAdView;
            if (adView != null) {
                // adEndingLayout.element is read here, during the layout pass, so a layout stored
                // in the ref after construction is the one passed on.
                adView.setAdListener(new HomeActivity.EndingAdListener((android.widget.LinearLayout) adEndingLayout.element, progressIndicator));
            }
            adView = owner.endingAdView;
            if (adView != null) {
                adView.loadAd(adRequest);
            }
        }
    }
}
