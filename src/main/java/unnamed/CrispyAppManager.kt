/*
 * Loads full-screen app-open ads and shows them when the app process comes to the foreground, with
 * a brand logo on screen in the meantime. Activity callbacks track the current activity and start
 * loads. The process-level onStart shows the logo, then calls loadAdsIfOnline and showAd.
 * loadAdsIfOnline fills a portrait slot and, when isSecondAdEnabled is set, a landscape slot, each
 * with one retry. showAd picks a slot by preferSecondAd and shows its ad once the logo has been up
 * for timeoutMillis; if neither slot is ready, showPending makes the next successful load call
 * showAd again.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.ui.HomeActivity.AdHelper
import com.solnerix.travel.hokkaido.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.LinearProgressIndicator

/**
 * Registers itself in init, so constructing it is what connects all the callbacks below.
 */
class CrispyAppManager(myApp: Application) : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    var isSecondAdEnabled = false
    var preferSecondAd = false
    /**
     * Each onActivityStarted or process onStart that sees a positive count decrements it and
     * returns without doing anything else, so a value of 2 swallows the next two such events, of
     * either kind.
     */
    @JvmField var pendingSkips = 0
    private var loadingFirst = false
    private var loadingSecond = false
    /**
     * Set by showAd when no ad is ready. Each onAdLoaded checks it and, if isAdAvailable is then
     * true, clears it and calls showAd.
     */
    var showPending = false
    var isShowing: Boolean = false
    private var firstAd: AppOpenAd? = null
    private var secondAd: AppOpenAd? = null
    private var firstLoadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    private var secondLoadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    private var firstRequestCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    private var secondRequestCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    /**
     * Shared by both slots: a load into either slot resets it, so an ad's freshness is measured
     * from the latest load into either slot.
     */
    private var lastLoadTime: Long = 0
    private var currentActivity: Activity? = null
    private var adUnitId: String = "YOUR_AD_UNIT_ID"
    /**
     * Minimum time in ms that the brand logo stays up before showAd calls show. onStart lowers it
     * to 500 on every start after the first.
     */
    var timeoutMillis: Int = 1500
    /**
     * Stays true until the first onStart that has a current activity.
     */
    private var firstStart = true
    private val failureHook = FailureHook()

    var enabled: Boolean = true

    val active: Boolean = true

    /**
     * Hooks into per-activity callbacks and into the process lifecycle, which delivers onStart
     * when the app as a whole comes to the foreground.
     */
    init {
        myApp.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.Companion.get().lifecycle.addObserver(this)
    }

    /**
     * Returns at once without a current activity, so calls made before the first onActivityStarted
     * load nothing.
     */
    fun loadAdsIfOnline() {
        val activity = currentActivity ?: return
        var isOffline = false
        // Below API 23 the check is skipped and isOffline stays false, so loading is attempted
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {  // API 23+
            val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = cm.activeNetwork
            val caps = cm.getNetworkCapabilities(network)
            // Only a cellular or Wi-Fi transport counts as online. Missing capabilities, or a
            // network with neither transport, is treated as offline.
            isOffline = caps == null ||
                    !(caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
        }
        // Being offline turns the manager off: enabled false makes every later showAd return at
        // once, and nothing in this class sets it back to true.
        if (isOffline) {
            enabled = false
            AdHelper.showBrandLogo(activity, false)
            return
        }
        // A load starts only when no fresh portrait ad is held and none is in flight. loadingFirst
        // stays true until a callback clears it, which blocks duplicate requests from repeated
        // activity starts.
        val isAdFresh = firstAd != null && TimeUtil.now() - lastLoadTime < 14400000L
        if (!isAdFresh && !loadingFirst) {
            loadingFirst = true
            firstLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    firstAd = ad
                    lastLoadTime = TimeUtil.now()
                    loadingFirst = false
                    // Covers a showAd that ran before this load finished. isAdAvailable checks the
                    // slot chosen by preferSecondAd, so a portrait ad arriving while
                    // preferSecondAd is set does not trigger a show.
                    if (showPending && this@CrispyAppManager.isAdAvailable()) {
                        showPending = false
                        this@CrispyAppManager.showAd()
                    }
                }

                // The first onAdFailedToLoad starts exactly one more request with a fresh callback.
                // Only a failure on that second request ends loading and hides the logo.
                override fun onAdFailedToLoad(e: LoadAdError) {
                    firstRequestCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
                        override fun onAdLoaded(ad: AppOpenAd) {
                            firstAd = ad
                            lastLoadTime = TimeUtil.now()
                            loadingFirst = false
                            if (showPending && this@CrispyAppManager.isAdAvailable()) {
                                showPending = false
                                this@CrispyAppManager.showAd()
                            }
                        }
                        override fun onAdFailedToLoad(e: LoadAdError) {
                            loadingFirst = false
                            secondAd = null
                            isShowing = false
                            showPending = false
                            AdHelper.showBrandLogo(activity, false)
                            failureHook.onAdFailed()
                        }
                    }
                    // The retry uses the same unit and orientation as the first request.
                    AppOpenAd.load(
                        activity.applicationContext,
                        adUnitId,
                        AdRequest.Builder().build(),
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                        firstRequestCallback!!
                    )
                }
            }
            // load is asynchronous and its callback runs later, so the loadingFirst flag set above
            // is what stops another request in the meantime.
            AppOpenAd.load(
                activity.applicationContext,
                adUnitId,
                AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                firstLoadCallback!!
            )
        }

        val isSecondaryFresh = secondAd != null && TimeUtil.now() - lastLoadTime < 14400000L
        // The landscape slot loads only when isSecondAdEnabled is set, whether or not the portrait
        // load above started.
        if (isSecondAdEnabled && !isSecondaryFresh && !loadingSecond) {
            loadingSecond = true
            secondLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    secondAd = ad
                    lastLoadTime = TimeUtil.now()
                    loadingSecond = false
                    if (showPending && this@CrispyAppManager.isAdAvailable()) {
                        showPending = false
                        this@CrispyAppManager.showAd()
                    }
                }

                override fun onAdFailedToLoad(e: LoadAdError) {
                    // Same single-retry pattern as the portrait slot, but a second failure only
                    // clears loadingSecond and leaves the logo and showPending as they are.
                    secondRequestCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
                        override fun onAdLoaded(ad: AppOpenAd) {
                            secondAd = ad
                            lastLoadTime = TimeUtil.now()
                            loadingSecond = false
                            if (showPending && this@CrispyAppManager.isAdAvailable()) {
                                showPending = false
                                this@CrispyAppManager.showAd()
                            }
                        }
                        override fun onAdFailedToLoad(e: LoadAdError) {
                            loadingSecond = false
                        }
                    }
                    AppOpenAd.load(
                        activity.applicationContext,
                        adUnitId,
                        AdRequest.Builder().build(),
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_LANDSCAPE,
                        secondRequestCallback!!
                    )
                }
            }
            AppOpenAd.load(
                activity.applicationContext,
                adUnitId,
                AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_LANDSCAPE,
                secondLoadCallback!!
            )
        }
    }

    /**
     * Checks only the slot that showAd would use: with preferSecondAd true, a fresh firstAd still
     * gives false.
     */
    fun isAdAvailable(): Boolean {
        if (this.preferSecondAd) {
            return secondAd != null && TimeUtil.now() - lastLoadTime < 14400000L
        } else {
            return firstAd != null && TimeUtil.now() - lastLoadTime < 14400000L
        }
    }

    /**
     * Does nothing while disabled, while isShowing is set, or without a current activity.
     * isShowing is cleared only by the dismissed and failed-to-show callbacks.
     */
    fun showAd() {
        if (!enabled) return
        if (isShowing) return
        val activity = currentActivity ?: return
        // The condition repeats isAdAvailable for the portrait slot, so showAd and the onAdLoaded
        // callbacks agree on which ad counts as ready.
        if (!preferSecondAd && firstAd != null && TimeUtil.now() - lastLoadTime < 14400000L) {
            firstAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                // Dismissal and show failure are handled alike: the slot is cleared so the ad is
                // not shown again, isShowing is released and the logo is hidden.
                override fun onAdDismissedFullScreenContent() {
                    firstAd = null
                    isShowing = false
                    showPending = false
                    AdHelper.showBrandLogo(activity, false)
                    failureHook.onAdFailed()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    firstAd = null
                    isShowing = false
                    showPending = false
                    AdHelper.showBrandLogo(activity, false)
                    failureHook.onAdFailed()
                }

                override fun onAdShowedFullScreenContent() {
                    // Ensure progress bar is never visible during ad
                    val progressBar = activity.findViewById<LinearProgressIndicator>(R.id.brandProgress)
                    progressBar?.visibility = View.GONE
                    failureHook.onAdLoaded()
                }
            })
            // Set before show is called so a second showAd in the meantime returns early.
            isShowing = true
            firstAd?.setImmersiveMode(true)
            // If the brand logo has already been up longer than timeoutMillis, show is called at
            // once. Otherwise the timer below delays it.
            if (TimeUtil.now() - AdHelper.lastLogoShownTime > timeoutMillis) {
                firstAd?.show(activity)
                return
            }
            // Waits out the rest of the logo time plus 100 ms. With timeoutMillis 1500 and the
            // logo up for 400 ms, the timer runs 1500 + 100 - 400 = 1200 ms. With the logo up for
            // 1600 ms, the branch above shows the ad at once instead.
            object : CountDownTimer(
                timeoutMillis + 100 - (TimeUtil.now() - AdHelper.lastLogoShownTime), 100
            ) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    // Reads firstAd when the timer ends, so show is skipped if the slot was
                    // cleared in the meantime.
                    firstAd?.show(activity)
                }
            }.start()
        } else if (preferSecondAd && secondAd != null && TimeUtil.now() - lastLoadTime < 14400000L) {
            secondAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    secondAd = null
                    isShowing = false
                    showPending = false
                    AdHelper.showBrandLogo(activity, false)
                    failureHook.onAdFailed()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    secondAd = null
                    isShowing = false
                    showPending = false
                    AdHelper.showBrandLogo(activity, false)
                    failureHook.onAdFailed()
                }

                override fun onAdShowedFullScreenContent() {
                    // Ensure progress bar is never visible during ad
                    val progressBar = activity.findViewById<LinearProgressIndicator>(R.id.brandProgress)
                    progressBar?.visibility = View.GONE
                    failureHook.onAdLoaded()
                }
            })
            isShowing = true
            secondAd?.setImmersiveMode(true)
            if (TimeUtil.now() - AdHelper.lastLogoShownTime > timeoutMillis) {
                secondAd?.show(activity)
                return
            }
            object : CountDownTimer(
                timeoutMillis + 100 - (TimeUtil.now() - AdHelper.lastLogoShownTime), 100
            ) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    secondAd?.show(activity)
                }
            }.start()
        } else {
            // Neither ad is available, show the brand logo
            AdHelper.showBrandLogo(activity, true)
            // When the landscape slot is preferred, the brandIdentity image inside the logo screen
            // is hidden.
            if (preferSecondAd) {
                val brandIdentity = activity.findViewById<ShapeableImageView>(R.id.brandIdentity)
                brandIdentity?.visibility = View.GONE
            }
            // Marks the request so the next ad delivered to onAdLoaded shows it.
            showPending = true
        }
    }

    override fun onCreate(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}

    /**
     * Runs when the process comes to the foreground: it shows the logo, then loads and shows. If
     * no fresh ad is held yet, the asynchronous load cannot have finished, so showAd sets
     * showPending and the load callback completes the show.
     */
    override fun onStart(owner: LifecycleOwner) {
        if (pendingSkips > 0) {
            pendingSkips--
            return
        }
        val activity = currentActivity
        if (activity != null) {
            // The first start keeps timeoutMillis at its current value (1500 unless changed), and
            // later starts use 500, so the logo stays up for less time on later foregroundings.
            if (!firstStart) {
                timeoutMillis = 500
            }
            AdHelper.showBrandLogo(activity, true)
            if (preferSecondAd) {
                val brandIdentity = activity.findViewById<ShapeableImageView>(R.id.brandIdentity)
                brandIdentity?.visibility = View.GONE
            }
            firstStart = false
        }
        // Also runs with no current activity, though both calls then return early.
        loadAdsIfOnline()
        showAd()
    }

    override fun onStop(owner: LifecycleOwner) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    /**
     * Tracks the latest started activity and starts loads when it changes.
     */
    override fun onActivityStarted(activity: Activity) {
        if (pendingSkips > 0) {
            pendingSkips--
            return
        }
        // Restarting the same activity does not reload here; the process onStart calls
        // loadAdsIfOnline in any case.
        if (currentActivity != activity) {
            currentActivity = activity
            loadAdsIfOnline()
        }
    }
    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * Clears the reference only when the destroyed activity is the tracked one. Later loads and
     * shows then return early until another activity starts.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity == activity) currentActivity = null
    }


    // No-op hooks called on ad show events
    class FailureHook {
        /**
         * Called by every ad callback above: on dismissal and on show failure, and also when the
         * portrait retry fails; onAdLoaded below is called once an ad is on screen.
         */
        fun onAdFailed() {
        }
        fun onAdLoaded() {
        }
    }
}
