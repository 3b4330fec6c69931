package app.ui

/**
 * Layer between the lotto logic and the ad and purchase code: orientation, the ONE-store flag and
 * the ad hooks.
 */
open class BaseActivity : LottoActivity() {
    @JvmField var landscape = false

    // Set once the banner has been sized and its first request sent.
    @JvmField var adsReady = false

    var snackbarAnchorId = 0

    // The ONE-store build has no billing: purchases and store links take their other branch.
    val isBlocked: Boolean
        get() = hasZeroPrefix()

    // Overridden where ads exist; the base has none to load.
    open fun loadAds() {}

    companion object {
        // With notifications allowed, the messaging token is fetched.
        @JvmStatic
        fun onPermissionGranted() {
            fetchFcmToken()
        }
    }
}
