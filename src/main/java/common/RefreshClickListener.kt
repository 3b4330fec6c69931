package common

import android.view.View
import app.ui.AdPurchaseActivity
import app.ui.HomeActivity

/**
 * kind 0 draws new lotto numbers; kind 1 plays a rewarded ad, with the brand logo up while it loads.
 */
class RefreshClickListener(val host: AdPurchaseActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            host.shuffleNumbers()
        } else {
            HomeActivity.showBrandLogo(host.activity, true)
            host.loadRewardedAd()
        }
    }
}
