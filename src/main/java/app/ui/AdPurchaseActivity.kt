package app.ui

import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.AdView

/**
 * The main screen's state: which screen is up, the back-press clock, the ending popup's ad and the
 * purchase panel's counters, on top of the ad and purchase logic.
 */
open class AdPurchaseActivity : HomeActivity() {
    var isMainScreen = false
    var backPressedTime = 0L
    var needEndingAd = true
    var popupAdView: AdView? = null
    var purchaseOpenCount = 0
    var reconnectBilling = false
    var versionName: String? = null
    var licenseText = ""

    // True while the ending popup animates; presses are swallowed meanwhile.
    @JvmField var running = false

    // A marker tap is the moment for an interstitial.
    override fun showPrizeView() {
        loadAds()
    }

    // After a panel's back button returned to the map, the ads follow the screen again.
    fun onBackHandled() {
        updateAdLayout()
    }

    companion object {
        var isPremium: Boolean
            get() = HomeActivity.premium
            set(value) {
                HomeActivity.premium = value
            }
        var isRewarded: Boolean
            get() = HomeActivity.premiumUnlocked
            set(value) {
                HomeActivity.premiumUnlocked = value
            }
        val billingClient: BillingClient
            get() = HomeActivity.billingClient
        var isBillingReady: Boolean
            get() = HomeActivity.billingConnecting
            set(value) {
                HomeActivity.billingConnecting = value
            }
    }
}
