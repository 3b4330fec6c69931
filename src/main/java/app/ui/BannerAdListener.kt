package app.ui

import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Removes the banner on failure; once it loaded, lets the layout wrap it and refreshes the ads.
 */
class BannerAdListener(private val adLayout: LinearLayout, private val owner: HomeActivity) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        adLayout.removeView(owner.bannerAdView)
    }

    override fun onAdLoaded() {
        adLayout.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        owner.updateAdLayout()
    }
}
