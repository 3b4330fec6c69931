/*
 * Drives the home screen's monetization: it decides which banner, landscape and ending ads are
 * visible, throttles and shows interstitial and rewarded ads, and runs the Play Billing
 * subscription flow. Billing starts with startBillingConnection, which builds the shared client,
 * sends owned subscriptions to handlePurchase and fills purchaseItems through a list of ordered
 * slots. purchaseItem, getItemTitle and getItemDescription then read those slots by index.
 * Ownership state lives in the companion object, so every instance sees the same premium flags and
 * billing client, and isAdFree gates most ad paths. updateAdLayout is the central refresh, called
 * after orientation changes, splash hiding, popup resets and banner loads.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.transition.TransitionManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.bumptech.glide.Glide
import com.solnerix.travel.hokkaido.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import java.util.ArrayList
import java.util.Date
import kotlin.jvm.internal.Ref

open class HomeActivity : BaseActivity() {
    /**
     * Product slots read by index in purchaseItem, getItemTitle and getItemDescription. An entry
     * can be null, and any index at or past size is treated as having no product.
     */
    @JvmField val purchaseItems = ArrayList<ProductDetails?>()

    /**
     * Set once the rebuilt ending ad has been sized and asked to load, so the layout listener in
     * updateAdLayout does that work a single time per rebuild.
     */
    @JvmField var endingAdReady = false
    @JvmField var bannerAdView: AdView? = null
    var landscapeAdView: AdView? = null
    @JvmField var endingAdView: AdView? = null
    @JvmField var rewardedAd: RewardedAd? = null
    @JvmField var interstitialAd: InterstitialAd? = null
    /**
     * Holds the landscape value seen at the last read of adSize. updateAdLayout rebuilds the
     * ending ad only while this differs from landscape.
     */
    var portraitMode = false
    var purchaseActive = false
    var purchasePackageName = ""
    var purchasedProductId = ""
    /**
     * Epoch milliseconds of the last interstitial request, compared against the 65-second throttle
     * in loadAds.
     */
    var lastAdTime = 0L
    /**
     * resetState returns at once while this is true.
     */
    var destroyed: Boolean = false

    val purchaseLock: PurchaseLock = PurchaseLock()

    /**
     * Hides the ending and rating popups.
     */
    override fun resetState() {
        if (destroyed) return
        val rootView = activity.window.decorView.rootView
        // A delayed transition on the root animates the visibility changes below instead of
        // applying them instantly.
        TransitionManager.beginDelayedTransition(rootView as ViewGroup)

        val endingBack = activity.findViewById<ImageView>(R.id.endingBack)
        val ratingPopup = activity.findViewById<LinearLayout>(R.id.ratingPopup)

        endingBack?.visibility = View.GONE
        ratingPopup?.visibility = View.GONE

        // The ending popup is hidden before updateAdLayout runs, because the last step of
        // updateAdLayout hides every ad layout while that popup is still visible.
        if (!isAdFree) {
            activity.findViewById<LinearLayout>(R.id.endingPopup)?.visibility = View.GONE
            updateAdLayout()
        }
    }

    /**
     * Loads an interstitial ad, at most once every 65 seconds.
     */
    override fun loadAds() {
        // Example: a request at 100,000 ms blocks further requests until the clock passes 165,000
        // ms, so a call at 160,000 ms does nothing.
        if (!isAdFree && Date().time - lastAdTime > 65_000) {
            lastAdTime = Date().time
            // The splash logo covers the screen while the ad loads, and both callbacks take it
            // down again.
            showBrandLogo(activity, true)

            InterstitialAd.load(
                activity,
                activity.getString(R.string.nextedUnitID1),
                AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        showBrandLogo(activity, false)
                        interstitialAd = ad
                        // A loaded ad is shown immediately rather than kept for later.
                        ad.show(activity)
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        interstitialAd = null
                        showBrandLogo(activity, false)
                    }
                }
            )
            lastAdTime = Date().time
        }
    }

    /**
     * Request to purchase [item].
     */
    fun purchaseItem(item: Int) {
        if (isBlocked) return

        if (isAdFree && purchaseItems.size > item) {
            // Already subscribed: only icecream items can still be bought.
            val productId = purchaseItems[item]?.productId
            if (productId != null && !productId.startsWith("icecream")) {
                showPurchaseSnackbar()
                return
            }
        }

        // Only the token of the first subscription offer is used. A null slot, a product with no
        // offer or an index past the list launches nothing. billingClient must already be set by
        // startBillingConnection, or reading the lateinit property throws.
        if (purchaseItems.size > item) {
            val ps = purchaseItems[item]
            val token = ps?.subscriptionOfferDetails?.get(0)?.offerToken
            if (token != null) {
                val productDetailsParams = BillingFlowParams.ProductDetailsParams
                    .newBuilder()
                    .setProductDetails(purchaseItems[item]!!)
                    .setOfferToken(token)
                    .build()
                val flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listOf(productDetailsParams))
                    .build()
                billingClient.launchBillingFlow(activity, flowParams)
            }
        }
    }

    /**
     * Listener for purchase updates, handed to the billing client in startBillingConnection.
     */
    val purchaseListener: MultiActionCallback = MultiActionCallback(0, this)
    /**
     * Receives the owned subscriptions queried after billing setup and passes each one to
     * handlePurchase. An empty list changes nothing.
     */
    val purchasesResponseListener = PurchasesResponseListener { _, purchases ->
        for (purchase in purchases) {
            handlePurchase(purchase)
        }
    }
    var firstLaunch = true

    /**
     * Show rewarded ads.
     */
    fun loadRewardedAd() {
        // Unlike loadAds, this has no time throttle, so every call issues a new request.
        RewardedAd.load(
            activity,
            activity.getString(R.string.rewardUnitID1),
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    rewardedAd = null
                    showBrandLogo(activity, false)
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    showBrandLogo(activity, false)
                    rewardedAd = ad

                    // Both dismissal and failure to show clear the field, so a finished ad is not
                    // shown a second time.
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdFailedToShowFullScreenContent(error: AdError) {
                            rewardedAd = null
                        }

                        override fun onAdDismissedFullScreenContent() {
                            rewardedAd = null

                            if (isAdFree) {
                                showPurchaseSnackbar()
                            }
                        }
                    }

                    // If isAdFree is already true when the ad loads, the purchase message is shown
                    // instead of the ad. Otherwise the activity must implement
                    // OnUserEarnedRewardListener, or the cast throws ClassCastException.
                    if (isAdFree) {
                        showPurchaseSnackbar()
                    } else {
                        rewardedAd?.show(activity, activity as OnUserEarnedRewardListener)
                    }
                }
            }
        )
    }

    /**
     * Hide ad layouts.
     */
    fun hideAdLayouts() {
        val adLayout = activity.findViewById<LinearLayout>(R.id.adLayout)
        bannerAdView?.visibility = View.GONE
        if (activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            landscapeAdView?.visibility = View.GONE
            activity.findViewById<LinearLayout>(R.id.adLayoutLandscape)?.visibility = View.GONE
        }
        adLayout.visibility = View.GONE
    }

    /**
     * Hide all purchase item buttons and texts.
     */
    fun hideItemViews() {
        // All ten views must exist in the current layout, because each is looked up by id and
        // hidden without a null check.
        val item0Button = activity.findViewById<MaterialButton>(R.id.item0button)
        val item1Button = activity.findViewById<MaterialButton>(R.id.item1button)
        val item2Button = activity.findViewById<MaterialButton>(R.id.item2button)
        val item3Button = activity.findViewById<MaterialButton>(R.id.item3button)
        val item4Button = activity.findViewById<MaterialButton>(R.id.item4button)
        val item0Text = activity.findViewById<MaterialTextView>(R.id.item0text)
        val item1Text = activity.findViewById<MaterialTextView>(R.id.item1text)
        val item2Text = activity.findViewById<MaterialTextView>(R.id.item2text)
        val item3Text = activity.findViewById<MaterialTextView>(R.id.item3text)
        val item4Text = activity.findViewById<MaterialTextView>(R.id.item4text)

        item0Button.visibility = View.GONE
        item1Button.visibility = View.GONE
        item2Button.visibility = View.GONE
        item3Button.visibility = View.GONE
        item4Button.visibility = View.GONE
        item0Text.visibility = View.GONE
        item1Text.visibility = View.GONE
        item2Text.visibility = View.GONE
        item3Text.visibility = View.GONE
        item4Text.visibility = View.GONE
    }

    /**
     * Check if ads are visible (or can be visible), update them.
     */
    fun updateAdLayout() {
        val rootView = activity.window.decorView.rootView
        TransitionManager.beginDelayedTransition(rootView as ViewGroup)

        appManager?.let {
            // preferSecondAd follows the orientation on every call. The second ad is switched on
            // only the first time a landscape refresh finds it disabled while the manager is
            // enabled, and loadAdsIfOnline is then asked to load it.
            it.preferSecondAd = landscape
            if (landscape && it.enabled && !it.isSecondAdEnabled) {
                it.isSecondAdEnabled = true
                it.loadAdsIfOnline()
            }
        }

        val adLayout = activity.findViewById<LinearLayout>(R.id.adLayout)
        val mainBannerAds = activity.findViewById<LinearLayout>(R.id.mainBannerAds)
        val mainBannerAdsLandscape = activity.findViewById<LinearLayout>(R.id.mainBannerAdsLandscape)
        val adLayoutLandscape: LinearLayout? = activity.findViewById(R.id.adLayoutLandscape)

        // Ads are only shown when not ad-free and a cellular or Wi-Fi network is available.
        val showAds = !isAdFree && (if (Build.VERSION.SDK_INT >= 23) {
            // From API 23 the active network must report cellular or Wi-Fi transport, so missing
            // capabilities or other transports hide the ads. Below API 23 the network is not
            // checked.
            val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            capabilities != null &&
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
        } else {
            true
        })

        if (showAds) {
            // The ending ad is rebuilt only when the orientation differs from the one it was last
            // sized for. Reading adSize below sets portraitMode to landscape, so later calls skip
            // this block until the orientation flips again. With no ending ad yet, nothing is
            // rebuilt and portraitMode stays unchanged.
            if (portraitMode != landscape) {
                val endingLayout = activity.findViewById<LinearLayout>(R.id.adEndingView)
                if (endingAdView != null) {
                    val adEndingProgress = activity
                        .findViewById<CircularProgressIndicator>(R.id.adEndingProgress)
                    adEndingProgress.visibility = View.VISIBLE
                    // The old view is removed and destroyed before its replacement is added, so
                    // the container holds one ending ad at a time.
                    endingLayout.removeView(endingAdView)
                    endingAdView?.destroy()

                    endingAdView = AdView(activity)
                    endingLayout.addView(endingAdView)

                    endingAdReady = false

                    // The container gets a fixed pixel size while the ad loads. For example, a 300
                    // by 350 dp portrait ad at density 2.0 becomes 600 by 700 px, with the 0.5
                    // rounding to the nearest pixel. EndingAdListener sets the size back to wrap
                    // content afterwards.
                    val scale = activity.resources.displayMetrics.density
                    endingLayout.layoutParams?.width =
                        (adSize.width * scale + 0.5f).toInt()
                    endingLayout.layoutParams?.height =
                        (adSize.height * scale + 0.5f).toInt()
                    // Size, unit id and request wait for the first layout pass after the swap.
                    // endingAdReady makes this happen once, and the listener then removes itself.
                    endingLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            if (!endingAdReady) {
                                endingAdReady = true
                                endingAdView?.setAdSize(adSize)
                                endingAdView?.adUnitId =
                                    activity.getString(R.string.endingUnitID1)
                                endingAdView?.adListener =
                                    EndingAdListener(endingLayout, adEndingProgress)
                                endingAdView?.loadAd(AdRequest.Builder().build())

                                endingLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        }
                    })
                }
            }

            endingAdView?.visibility = View.VISIBLE

            if (landscape) {
                // The landscape banner is created only once, and the null check keeps later
                // refreshes from adding a second view. Creation is skipped when the orientation is
                // locked to portrait or the layout has no landscape container.
                if (landscapeAdView == null && activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && adLayoutLandscape != null) {
                    landscapeAdView = AdView(activity)
                    adLayoutLandscape.addView(landscapeAdView)

                    adLayoutLandscape.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // The listener is removed first, so the setup runs on the first
                                // layout pass only.
                                adLayoutLandscape.viewTreeObserver
                                    .removeOnGlobalLayoutListener(this)

                                // The adaptive size needs the container width in dp. For example,
                                // a 1,680 px container at density 2.0 asks for an 840 dp wide
                                // banner.
                                val density = activity.resources.displayMetrics.density
                                landscapeAdView?.setAdSize(
                                    AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                                        activity,
                                        (adLayoutLandscape.width / density).toInt()
                                    )
                                )
                                landscapeAdView?.adUnitId =
                                    activity.getString(R.string.bannerUnitID1)
                                // Once the ad loads, LandscapeAdListener calls updateAdLayout
                                // again. landscapeAdView is no longer null by then, so no new view
                                // is created.
                                landscapeAdView?.adListener =
                                    LandscapeAdListener(adLayoutLandscape, this@HomeActivity)
                                landscapeAdView?.loadAd(AdRequest.Builder().build())
                            }
                        }
                    )
                }

                // In landscape only the side banner views show and the portrait banner views are
                // hidden. The portrait branch below is the mirror image.
                adLayoutLandscape?.visibility = View.VISIBLE
                landscapeAdView?.visibility = View.VISIBLE
                mainBannerAdsLandscape?.visibility = View.VISIBLE
                adLayout.visibility = View.GONE
                mainBannerAds.visibility = View.GONE

                bannerAdView?.visibility = View.GONE
            } else {
                adLayoutLandscape?.visibility = View.GONE
                landscapeAdView?.visibility = View.GONE
                mainBannerAdsLandscape?.visibility = View.GONE

                adLayout.visibility = View.VISIBLE
                mainBannerAds.visibility = View.VISIBLE

                bannerAdView?.visibility = View.VISIBLE
            }
        } else {
            // Without ads, every banner and the ending ad are hidden, and the splash logo is taken
            // down too.
            adLayout.visibility = View.GONE
            mainBannerAds.visibility = View.GONE
            mainBannerAdsLandscape?.visibility = View.GONE
            adLayoutLandscape?.visibility = View.GONE

            bannerAdView?.visibility = View.GONE
            landscapeAdView?.visibility = View.GONE

            endingAdView?.visibility = View.GONE

            showBrandLogo(activity, false)
        }

        // This runs last, so an open ending popup overrides the visibility set above and keeps the
        // banners hidden.
        if (activity.findViewById<LinearLayout>(R.id.endingPopup).visibility == View.VISIBLE) {
            hideAdLayouts()
        }
    }

    /**
     * Hides the brand splash and refreshes the ad layout.
     */
    fun hideBrandLogo() {
        activity.findViewById<ImageView>(R.id.brandLogo).visibility = View.GONE
        activity.findViewById<FrameLayout>(R.id.brandMain).visibility = View.GONE
        appManager?.showPending = false
        // The refresh then brings back whichever banners the current orientation and network
        // allow.
        updateAdLayout()
    }

    /**
     * Reading this property also stores the current landscape value in portraitMode, which
     * updateAdLayout uses to detect when the ending ad needs rebuilding. Landscape asks for 300 by
     * 250 and portrait for 300 by 350.
     */
    val adSize: AdSize
        get() {
            return if (landscape) {
                portraitMode = true
                AdSize(300, 250)
            } else {
                portraitMode = false
                AdSize(300, 350)
            }
        }

    /**
     * Blocked users get a fixed string. Otherwise the first character of the product description
     * is dropped, so "2Three months access" becomes "Three months access". An index with no slot
     * returns an empty string.
     */
    fun getItemDescription(item: Int): String {
        var text: String? = if (isBlocked) {
            activity.getString(R.string.purchasedescription_one)
        } else {
            if (purchaseItems.size <= item) return ""
            val description = purchaseItems[item]?.description.toString()
            description.substring(1, description.length)
        }

        return text.toString()
    }

    /**
     * The title is cut at its first '(', so "Premium (App)" becomes "Premium " with its trailing
     * space. For any product other than adreward, the formatted price of the first pricing phase
     * of the first offer is then appended on a new line. A title with no '(' is kept whole.
     */
    fun getItemTitle(item: Int): String {
        if (isBlocked) return activity.getString(R.string.purchasetitle_one)
        if (purchaseItems.size <= item) return ""

        val title = purchaseItems[item]?.title.toString()
        val length = title.length

        var result = title

        for (i in 0 until length) {
            if (title[i] == '(') {
                result = title.substring(0, i)
                break
            }
        }

        if (!isBlocked && purchaseItems.size > item) {
            // adreward returns the cut title without a price line.
            if (purchaseItems[item]?.productId == "adreward") {
                return result
            }
        }

        if (purchaseItems[item]?.subscriptionOfferDetails!!.size > 0) {
            if (purchaseItems[item]?.subscriptionOfferDetails!![0].pricingPhases
                    .pricingPhaseList.size > 0
            ) {
                result += "\n" + purchaseItems[item]?.subscriptionOfferDetails!![0].pricingPhases
                    .pricingPhaseList[0].formattedPrice
            }
        }

        return result
    }

    fun handlePurchase(purchase: Purchase) {
        if (isBlocked) return

        // Only completed purchases count, and any other state returns without a change.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }

        // Unacknowledged purchases are acknowledged first, as Play Billing expects, and the result
        // of that call is ignored.
        if (!purchase.isAcknowledged) {
            val acknowledgePurchasePayload = AcknowledgePurchaseParams
                .newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            billingClient.acknowledgePurchase(acknowledgePurchasePayload) { _ -> }
        }

        // Only the first product ID is recorded. A purchase with no products leaves the previous
        // ID in place.
        purchasePackageName = purchase.packageName
        if (purchase.products.size > 0) {
            purchasedProductId = purchase.products[0]
        }

        // A product whose ID contains "icecream" leaves premium unchanged, while any other
        // completed purchase turns it on. Nothing in this method turns it off.
        if (!premium && !purchasedProductId.contains("icecream")) {
            premium = true
        }
    }

    /**
     * Show the message for users who already purchased.
     */
    fun showPurchaseSnackbar() {
        val text = activity.getString(R.string.purchaseuser)
        val rootView = activity.window.decorView.rootView
        val spannable = SpannableStringBuilder(text)
        spannable.setSpan(ForegroundColorSpan(Color.BLACK), 0, 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // The whole message is drawn at 1.5 times the normal text size.
        spannable.setSpan(RelativeSizeSpan(1.5f), 0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        val snackbar = Snackbar.make(activity, rootView, spannable, Snackbar.LENGTH_LONG)
        // The snackbar is anchored above the view given by snackbarAnchorId.
        snackbar.setAnchorView(activity.findViewById<View>(snackbarAnchorId))
        snackbar.show()
    }

    fun startBillingConnection() {
        if (isBlocked) return

        // billingConnecting is cleared only on disconnect, so after one successful setup later
        // calls return here without building a new client.
        if (billingConnecting) return
        billingConnecting = true

        // This replaces the client in the companion object, so every instance uses the most recent
        // one.
        billingClient = BillingClient.newBuilder(activity)
            .setListener(purchaseListener)
            .enablePendingPurchases()
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // On any result other than OK nothing is queried, and billingConnecting stays
                // true.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build(),
                        purchasesResponseListener
                    )

                    if (!isBlocked) {
                        // Sixteen fixed subscription IDs are always queried.
                        val productIds = arrayOf(
                            "adreward", "premium_1month", "premium_3month", "premium_12month",
                            "whitenoise_premium_1month", "whitenoise_premium_3month",
                            "whitenoise_premium_12month", "subway_premium_1month", "subway_premium_3month",
                            "subway_premium_12month", "realtor_premium_1month", "realtor_premium_3month",
                            "realtor_premium_12month", "studynote_1month", "studynote_3month",
                            "studynote_1year"
                        )
                        val productList = ArrayList<QueryProductDetailsParams.Product>()
                        for (productId in productIds) {
                            productList.add(
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .setProductId(productId)
                                    .build()
                            )
                        }
                        // When purchaseActive is set, ten more IDs, icecream0 through icecream9,
                        // are added, for 26 in all.
                        if (purchaseActive) {
                            for (i in 0 until 10) {
                                productList.add(
                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .setProductId("icecream$i")
                                        .build()
                                )
                            }
                        }
                        val params = QueryProductDetailsParams.newBuilder()
                            .setProductList(productList)
                            .build()

                        // Twenty null slots are prepared so results can be placed by position
                        // rather than in arrival order. The list is wrapped in a Ref.ObjectRef
                        // holder and passed to PurchaseCallbackTask.
                        val orderedItems = Ref.ObjectRef<ArrayList<ProductDetails?>>()
                        orderedItems.element = ArrayList()
                        for (i in 0 until 20) {
                            orderedItems.element.add(null)
                        }

                        // Each product takes the slot its description's leading digit names.
                        billingClient.queryProductDetailsAsync(params, PurchaseCallbackTask(0, orderedItems, this@HomeActivity))
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                // Clearing the flag lets the next startBillingConnection build and connect a fresh
                // client.
                billingConnecting = false
            }
        })
    }

    fun setLandscape(setTo: Boolean) {
        // The new orientation is stored first, because updateAdLayout reads landscape for every
        // choice it makes.
        this.landscape = setTo
        updateAdLayout()
    }

    class PurchaseLock

    /**
     * Restores the ending ad container's size once its ad has loaded or failed.
     */
    class EndingAdListener(
        private val adLayout: LinearLayout,
        private val progressIndicator: CircularProgressIndicator
    ) : AdListener() {
        /**
         * Both outcomes set the container back to wrap content, dropping the fixed pixel size
         * updateAdLayout gave it for loading, and hide the spinner.
         */
        override fun onAdFailedToLoad(error: LoadAdError) {
            adLayout.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            adLayout.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            progressIndicator.visibility = View.GONE
        }

        override fun onAdLoaded() {
            adLayout.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            adLayout.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            progressIndicator.visibility = View.GONE
        }
    }

    /**
     * Removes the landscape banner on failure, refreshes the layout once it loaded.
     */
    class LandscapeAdListener(
        private val adLayout: LinearLayout,
        private val context: HomeActivity
    ) : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            // The failed view is removed from the container, but landscapeAdView still points at
            // it, so updateAdLayout will not create another.
            adLayout.removeView(context.landscapeAdView)
        }

        override fun onAdLoaded() {
            adLayout.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The refresh runs with the loaded banner in place, so the landscape visibility rules
            // apply to it.
            context.updateAdLayout()
        }
    }

    /**
     * State here is shared by all instances. premium and premiumUnlocked together define isAdFree,
     * and billingClient stays unset until startBillingConnection runs, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    companion object AdHelper {
        @JvmField var premium = false
        var premiumUnlocked = false
        val isAdFree: Boolean
            get() = premium || premiumUnlocked
        lateinit var billingClient: BillingClient
        var billingConnecting = false
        /**
         * Epoch milliseconds of the last time the splash was shown, or 0 while it is hidden.
         */
        var lastLogoShownTime: Long = 0

        fun showBrandLogo(activity: Activity, show: Boolean) {
            val brandMain: FrameLayout? = activity.findViewById(R.id.brandMain)
            val brandLogo: ImageView? = activity.findViewById(R.id.brandLogo)
            val brandProgress: LinearProgressIndicator? = activity.findViewById(R.id.brandProgress)
            val brandIdentity: ShapeableImageView? = activity.findViewById(R.id.brandIdentity)

            // Without a brandLogo view in the layout, the call changes nothing.
            if (brandLogo != null) {
                if (show) {
                    // On show, Glide loads the raw logo resource into the image.
                    Glide.with(activity.applicationContext)
                        .load(R.raw.crispysoftlogo2)
                        .into(brandLogo)

                    brandLogo.visibility = View.VISIBLE
                    brandMain?.visibility = View.VISIBLE
                    brandProgress?.visibility = View.VISIBLE
                    brandIdentity?.visibility = View.VISIBLE

                    lastLogoShownTime = Date().time
                } else {
                    // Hiding resets the timestamp to 0 and hides only the logo and its frame,
                    // while the progress and identity views keep their visibility.
                    lastLogoShownTime = 0

                    brandLogo.visibility = View.GONE
                    brandMain?.visibility = View.GONE
                }
            }
        }
    }
}
