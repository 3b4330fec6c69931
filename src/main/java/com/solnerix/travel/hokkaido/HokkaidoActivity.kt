/*
 * Shows a map of locations read from a raw resource, plus a purchase panel and a lotto panel, and
 * manages ads and billing around them. onCreate sets up views, listeners, ads and billing through
 * the shared mainState object, asks for the map, then parses the resource into locations. When the
 * map is ready, onMapReady adds one marker per location, stores each marker id and fits the camera
 * to the locations. onInfoWindowClick uses those stored ids to find the tapped location. The back
 * callback, showPanel and the lifecycle methods switch between panels and popups, and the static
 * flags isPremium and isRewarded decide where ads and the ending popup appear.
 */
package com.solnerix.travel.hokkaido

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.Spinner
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.transition.TransitionManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import callback.ActivityResultHandler
import com.solnerix.crispylib.MyFirebaseMessagingService
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.w30
import com.google.android.gms.internal.play_billing.u_2
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.InfoWindowClickListenerWrapper
import com.google.android.gms.maps.MapReadyCallbackWrapper
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewRequester
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.AnalyticsKt
import com.google.firebase.analytics.FirebaseAnalytics
import app.ui.AdPurchaseActivity
import app.ui.RatingChangeListener
import app.ui.ActionClickListener
import app.ui.AdEndingLayoutListener
import app.ui.AdLayoutListener
import app.ui.BaseActivity
import app.ui.CallbackAdapter
import app.ui.CloseAdClickListener
import app.ui.CloseClickListener
import app.ui.EmptyCallback
import app.ui.FinishClickListener
import app.ui.IndexClickListener
import app.ui.ItemClickListener
import app.ui.LottoPrizeClickListener
import app.ui.MultiClickListener
import app.ui.OptionClickListener
import app.ui.RatingSubmitClickListener
import app.ui.ResetLoadingFlagRunnable
import app.ui.ResetRunningFlagRunnable
import app.ui.ShowButtonsRunnable
import app.ui.SlotClickListener
import app.ui.ViewClickListener
import common.BottomButtonClickListener
import common.NotificationThread
import common.RefreshClickListener
import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import listener.MoreInfoClickListener
import unnamed.CrispyAppManager

class HokkaidoActivity : AppCompatActivity(), OnUserEarnedRewardListener, GoogleMap.OnInfoWindowClickListener, OnMapReadyCallback {
    /**
     * One row of the map resource. The parser in onCreate fills every field except markerId, which
     * onMapReady sets once the marker exists.
     */
    class Location(var latitude: Double = 0.0, var longitude: Double = 0.0, var koreanName: String = "", var englishName: String = "", var category: String = "", var mapCode: String = "", var markerId: String = "")

    /**
     * Stays null until onMapReady runs. The null checks below guard every later use.
     */
    var googleMap : GoogleMap? = null
    /**
     * Stays -1 until an info-window tap matches a location. It then holds that location's index in
     * locations.
     */
    var selectedIndex = -1
    /**
     * Shared state for the listeners and runnables built in this class. Its activity field is only
     * set in onCreate, so nothing may use mainState.activity before that.
     */
    val mainState = AdPurchaseActivity()
    /**
     * Filled in onCreate only while it is empty. After that it is read by onMapReady and
     * onInfoWindowClick.
     */
    val locations = ArrayList<Location>()
    /**
     * Enabled from construction. onCreate registers it with the dispatcher and also stores it in
     * mainState.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        // Works in order: close the rating popup; if a purchase or lotto panel is open, go back to
        // the map; otherwise toggle the ending popup; otherwise use double-press-to-exit. Each
        // stage returns as soon as it acts.
        override fun handleOnBackPressed() {
            // An open rating popup is closed first
            val handled: Boolean
            // When the main screen is not showing, handled is true and the press is used up with
            // no other effect.
            if (mainState.isMainScreen) {
                val endingBack = mainState.activity.findViewById<ImageView>(R.id.endingBack)
                val ratingPopup = mainState.activity.findViewById<LinearLayout>(R.id.ratingPopup)
                if (ratingPopup.visibility != View.VISIBLE) {
                    handled = false
                } else {
                    // Starting a delayed transition before the visibility changes makes the popup
                    // fade out instead of vanishing.
                    TransitionManager.beginDelayedTransition(mainState.activity.window.decorView.rootView as ViewGroup)
                    ratingPopup.visibility = View.GONE
                    endingBack.visibility = View.GONE
                    mainState.updateAdLayout()
                    handled = true
                }
            } else {
                handled = true
            }
            if(handled)
                return

            // Reached only on the main screen with the rating popup closed.
            val mapLayout = findViewById<LinearLayout>(R.id.mapLayout)
            val subscriptLayout = findViewById<LinearLayout>(R.id.purchaseLayout)
            val lottoLayout = findViewById<LinearLayout>(R.id.lottoLayout)
            // Item views and both side panels close on every press that reaches here, before the
            // map or exit decision is made.
            mainState.hideItemViews()
            subscriptLayout.visibility = View.GONE
            lottoLayout.visibility = View.GONE
            // A press from a side panel only brings the map back. The ending popup and exit logic
            // run only when the map was already visible.
            if(mapLayout.visibility == View.GONE) {
                mapLayout.visibility = View.VISIBLE
            } else if(mainState.isMainScreen) {
                val endingBack = mainState.activity.findViewById<ImageView>(R.id.endingBack)
                val endingPopup = Ref.ObjectRef<LinearLayout>()
                endingPopup.element = mainState.activity.findViewById<LinearLayout>(R.id.endingPopup)
                // Premium or rewarded users skip the ending popup and go straight to the
                // double-press exit below.
                if (!(AdPurchaseActivity.isPremium || AdPurchaseActivity.isRewarded)) {
                    // The ending popup with its ad is only used when a cellular or wifi network is available
                    val networkAvailable: Boolean
                    // activeNetwork needs API 23. Below that the network is assumed to be
                    // available. onCreate repeats the same check for the banner.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val connectivityManager = mainState.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        networkAvailable = networkCapabilities != null &&
                            (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                    } else {
                        networkAvailable = true
                    }
                    if (networkAvailable) {
                        // A press while the ending popup is open closes it. Presses during the 300
                        // ms animation are swallowed, because running is only cleared by
                        // ResetLoadingFlagRunnable.
                        if (endingPopup.element.visibility == View.VISIBLE) {
                            if (!mainState.running) {
                                endingPopup.element.visibility = View.GONE
                                endingBack.visibility = View.GONE
                                mainState.running = true
                                Handler(Looper.getMainLooper()).postDelayed(ResetLoadingFlagRunnable(mainState), 300L)
                                mainState.updateAdLayout()
                            }
                            return
                        }
                        // While running is set, the press is swallowed by the return below.
                        if (!mainState.running) {
                            // The ending ad view is created and attached on the first popup only.
                            // needEndingAd is then cleared, so later presses reuse that view.
                            if (mainState.needEndingAd) {
                                val indicator = mainState.activity.findViewById<CircularProgressIndicator>(R.id.adEndingProgress)
                                mainState.endingAdView = AdView(mainState.activity)
                                val adEndingView = Ref.ObjectRef<LinearLayout>()
                                adEndingView.element = mainState.activity.findViewById(R.id.adEndingView)
                                adEndingView.element.addView(mainState.endingAdView)
                                // The indicator and the view holder go to the layout listener,
                                // which runs after the ad container has been laid out.
                                adEndingView.element.viewTreeObserver.addOnGlobalLayoutListener(AdEndingLayoutListener(mainState, indicator, adEndingView))
                                mainState.needEndingAd = false
                            }
                            endingBack.visibility = View.VISIBLE
                            mainState.hideAdLayouts()
                            val moreButton = mainState.activity.findViewById<MaterialButton>(R.id.moreButton)
                            val starButton = mainState.activity.findViewById<MaterialButton>(R.id.starButton)
                            val exitButton = mainState.activity.findViewById<MaterialButton>(R.id.exitButton)
                            val closeAdButton = mainState.activity.findViewById<FloatingActionButton>(R.id.closeAdButton)
                            // The popup opens with its four buttons hidden. Example: press at t =
                            // 0; at 800 ms ShowButtonsRunnable reveals the buttons; at 1200 ms
                            // ResetRunningFlagRunnable clears running. Presses between 0 and 1200
                            // ms do nothing.
                            endingPopup.element.visibility = View.VISIBLE
                            moreButton.visibility = View.INVISIBLE
                            starButton.visibility = View.INVISIBLE
                            exitButton.visibility = View.INVISIBLE
                            closeAdButton.visibility = View.INVISIBLE
                            mainState.running = true
                            Handler(Looper.getMainLooper())
                                .postDelayed(ShowButtonsRunnable(endingPopup, moreButton, starButton, exitButton, closeAdButton), 800L)
                            Handler(Looper.getMainLooper()).postDelayed(ResetRunningFlagRunnable(mainState), 1200L)
                        }
                        return
                    }
                }
                // A second back press within 3 seconds closes the app
                val currentActivity: Activity = mainState.activity
                // Example: a press at 10,000 ms stores that time and shows the message. A press at
                // 12,500 ms gives 2,500 < 3,000, so the activity finishes. A press at 13,500 ms
                // instead shows the message again.
                if(SystemClock.elapsedRealtime() - mainState.backPressedTime < 3000) {
                    currentActivity.finish()
                } else {
                    val backExitSnackView = Snackbar.j(currentActivity, mainState.activity.window.decorView.rootView, mainState.activity.getString(R.string.backfinishmsg))
                    backExitSnackView.f(mainState.activity.findViewById<View>(mainState.snackbarAnchorId))
                    backExitSnackView.k()
                    // Storing the time of this press starts the 3-second window for the next one.
                    mainState.backPressedTime = SystemClock.elapsedRealtime()
                }
            }
        }
    }

    /**
     * Keeps the map, clears it, and routes info-window taps to this activity. It then adds a
     * marker for each location while growing a bounding box, centers the camera on the box, and
     * limits the camera target to the box plus a margin.
     */
    override fun onMapReady(readyMap: GoogleMap) {
        googleMap = readyMap
        try {
            // Clearing first removes markers left from an earlier callback, so they are not added
            // twice.
            readyMap.delegate.clear()
        } catch (e: RemoteException) {
            // The checked RemoteException from the map service is rethrown as an unchecked
            // exception. Every map call in this class does the same.
            throw RuntimeRemoteException(e)
        }
        val map = googleMap
        if (map != null) {
            val mapDelegate = map.delegate
            try {
                mapDelegate.setOnInfoWindowClickListener(InfoWindowClickListenerWrapper(this))
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }

        // Korean names are used only when the default locale language is "ko". Every other locale
        // gets the English name.
        val myLocale: Boolean = Locale.getDefault().language == "ko"

        var minLatitude: Double = 0.0
        var minLongitude: Double = 0.0
        var maxLatitude: Double = 0.0
        var maxLongitude: Double = 0.0
        for (i in locations.indices) {
            // The first location sets all four bounds; each later one can only widen them.
            // Example: (43.0, 141.3) then (42.8, 140.7) gives min (42.8, 140.7) and max (43.0,
            // 141.3).
            if (i == 0) {
                minLatitude = locations[i].latitude
                minLongitude = locations[i].longitude
                maxLatitude = locations[i].latitude
                maxLongitude = locations[i].longitude
            } else {
                if (minLatitude > locations[i].latitude)
                    minLatitude = locations[i].latitude
                if (minLongitude > locations[i].longitude)
                    minLongitude = locations[i].longitude
                if (maxLatitude < locations[i].latitude)
                    maxLatitude = locations[i].latitude
                if (maxLongitude < locations[i].longitude)
                    maxLongitude = locations[i].longitude

            }
            var title = locations[i].koreanName
            if (!myLocale) {
                title = locations[i].englishName
            }

            // Marker icon drawn from the drawable resource into a bitmap
            var bitmapDescriptor: BitmapDescriptor? = null
            // The marker drawable is loaded and drawn into a new bitmap on every pass, so each
            // marker gets its own bitmap.
            val unwrapDrawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.marker_icon)
            if (unwrapDrawable != null) {
                // Without bounds the drawable would draw nothing onto the canvas. Setting them to
                // the intrinsic size makes it fill the bitmap exactly.
                unwrapDrawable.setBounds(0, 0, unwrapDrawable.intrinsicWidth, unwrapDrawable.intrinsicHeight)
                val bitmap = Bitmap.createBitmap(
                    unwrapDrawable.intrinsicWidth,
                    unwrapDrawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                unwrapDrawable.draw(canvas)
                Preconditions.checkNotNull(bitmap, "image must not be null")
                try {
                    val descriptorFactory = BitmapDescriptorFactory.delegate
                    Preconditions.checkNotNull(descriptorFactory, "IBitmapDescriptorFactory is not initialized")
                    bitmapDescriptor = BitmapDescriptor(descriptorFactory.fromBitmap(bitmap))
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            // If the drawable resource could not be loaded, bitmapDescriptor is still null and
            // this !! throws.
            val icon: BitmapDescriptor = bitmapDescriptor!!
            val location = LatLng(locations[i].latitude, locations[i].longitude)
            var marker : Marker? = null
            val markerMap = googleMap
            if (markerMap != null) {
                val markerOptions = MarkerOptions()
                markerOptions.position = location
                markerOptions.title = title
                markerOptions.icon = icon
                try {
                    // addMarker can return null. marker then stays null and the markerId step
                    // below fails.
                    val markerDelegate = markerMap.delegate.addMarker(markerOptions)
                    if (markerDelegate != null) {
                        marker = Marker(markerDelegate)
                    }
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            var markerId: String? = null
            if (marker != null) {
                try {
                    markerId = marker.delegate.getId()
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            // The id is what onInfoWindowClick uses to match a tapped marker back to its location. A marker that
            // is not created makes this !! throw.
            locations[i].markerId = markerId!!
        }

        // The camera centers on the middle of the box. With the example above that is (42.9,
        // 141.0). With no locations, every bound stays 0.0, so the center is (0, 0).
        val cameraPosition = LatLng((minLatitude + maxLatitude) * 0.5, (minLongitude + maxLongitude) * 0.5)
        val cameraMap = googleMap
        if (cameraMap != null) {
            val cameraUpdate = try {
                val updateFactory = CameraUpdateFactory.delegate
                Preconditions.checkNotNull(updateFactory, "CameraUpdateFactory is not initialized")
                CameraUpdate(updateFactory.newLatLng(cameraPosition))
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            try {
                cameraMap.delegate.moveCamera(cameraUpdate.wrapper)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        // The box is padded by 0.25 degrees on each side. The example gives a southwest corner of
        // (42.55, 140.45) and a northeast corner of (43.25, 141.55).
        val bounds = LatLngBounds(
            LatLng(minLatitude - 0.25, minLongitude - 0.25), LatLng(maxLatitude + 0.25, maxLongitude + 0.25))
        val boundsMap = googleMap
        if (boundsMap != null) {
            try {
                // Panning is limited so the camera target stays inside the padded box.
                boundsMap.delegate.setLatLngBoundsForCameraTarget(bounds)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
    }

    companion object {
        const val defaultMode = 0
    }

    /**
     * Info-window tap. It shows the app bar and map code for the matching location and records its
     * index. If two locations share an id, the last one wins. With no match, nothing is shown, but
     * the moreInfo listener is still replaced.
     */
    override fun onInfoWindowClick(marker: Marker) {
        val appBar: AppBarLayout = findViewById(R.id.appBar)
        val toolBar : MaterialToolbar = findViewById(R.id.toolBar)
        val moreInfo : MaterialButton = findViewById(R.id.moreInfo)
        val tvMapCode : MaterialTextView = findViewById(R.id.tvMapCode)
        val myLocale: Boolean = Locale.getDefault().language == "ko"
        for(i in locations.indices) {
            // The tapped marker's id is read again on each pass; it is the same value every time.
            val markerId = try {
                marker.delegate.getId()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            if(locations[i].markerId == markerId) {
                // Each matching location shows the prize view and overwrites the bar contents and
                // selectedIndex.
                mainState.showPrizeView()
                appBar.visibility = View.VISIBLE
                tvMapCode.visibility = View.VISIBLE
                // The text is the mapcode string, a space, then the location's own code.
                tvMapCode.text = getString(R.string.mapcode) + " " + locations[i].mapCode
                var title = locations[i].koreanName
                if (!myLocale) {
                    title = locations[i].englishName
                }
                toolBar.title = title
                selectedIndex = i
            }
        }
        // A new listener built from the toolbar and marker replaces the previous one on every tap.
        moreInfo.setOnClickListener(
            MoreInfoClickListener(
                this,
                toolBar,
                marker
            )
        )
    }

    /**
     * isRewarded is static, so from now on the back handler, onCreate, onDestroy and onResume all
     * treat this user like a premium user. The ad layouts are hidden right away.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        AdPurchaseActivity.isRewarded = true
        mainState.hideAdLayouts()
    }

    /**
     * The order matters. mainState.activity must be set before the many mainState lookups, and locations
     * must be loaded before the map callback c can add markers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the true case is set here. Later orientation changes go through
        // onConfigurationChanged.
        if(resources!!.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mainState.landscape = true
        }

        setContentView(R.layout.activity_main)

        // This must follow setContentView, because the many mainState.activity.findViewById
        // lookups below depend on the inflated layout.
        mainState.activity = this
        // Notifications handled by the messaging service are pointed at this activity class.
        MyFirebaseMessagingService.targetActivity = HokkaidoActivity::class.java
        val sdk = Build.VERSION.SDK_INT
        val packageManager = applicationContext.packageManager
        val packageName = applicationContext.packageName
        // API 33 added the PackageInfoFlags overload. Older versions use the int flags overload.
        val packageInfo: PackageInfo = if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            packageManager.getPackageInfo(packageName, 0)
        }
        val versionName = packageInfo.versionName
        mainState.versionName = versionName
        // Example: version name "1.2" gives "(1.2) " followed by the licensestr text.
        mainState.licenseText = "(" + versionName + ") " + getString(R.string.licensestr)
        mainState.backPressedCallback = backPressedCallback
        if (mainState.activity is AppCompatActivity) {
            val launcherActivity = mainState.activity as AppCompatActivity
            // The key is made unique by the incrementing request code. Registering with a
            // lifecycle owner has to happen before the activity is STARTED, which onCreate
            // satisfies.
            mainState.webLauncher = launcherActivity.activityResultRegistry.register(
                "activity_rq#" + launcherActivity.nextLocalRequestCode.getAndIncrement(), launcherActivity, ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(0, mainState))
            // The permission prompt is only possible on API 33 and above when the permission is
            // not yet granted. Older versions, or an already granted permission, go straight to
            // onPermissionGranted.
            if (sdk >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(mainState.activity.applicationContext, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                // Ask for the notification permission unless a rationale should be shown
                val permissionActivity: Activity = mainState.activity
                // When a rationale should be shown, nothing is requested here and
                // onPermissionGranted is not called.
                if (sdk < Build.VERSION_CODES.M || !ActivityCompat.shouldShowRequestPermissionRationale(permissionActivity, "android.permission.POST_NOTIFICATIONS")) {
                    val requestActivity = mainState.activity as AppCompatActivity
                    requestActivity.activityResultRegistry.register(
                        "activity_rq#" + requestActivity.nextLocalRequestCode.getAndIncrement(), requestActivity, ActivityResultContracts.RequestPermission(), CallbackAdapter(mainState)
                    ).launch("android.permission.POST_NOTIFICATIONS")
                }
            } else {
                BaseActivity.onPermissionGranted()
            }
        }

        // Registered only after mainState is set up, because the callback reads its fields.
        onBackPressedDispatcher.addCallback(backPressedCallback)

        // Double-checked locking creates the shared analytics instance at most once, even if
        // several threads get here together.
        if (AnalyticsKt.ANALYTICS == null) {
            synchronized(AnalyticsKt.LOCK) {
                if (AnalyticsKt.ANALYTICS == null) {
                    val firebaseApp = FirebaseApp.getInstance()
                    firebaseApp.checkNotDeleted()
                    AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(firebaseApp.applicationContext)
                }
            }
        }
        val analytics: FirebaseAnalytics = AnalyticsKt.ANALYTICS!!

        val crispyAppManager: CrispyAppManager = (application as App).crispyAppManager
        mainState.appManager = crispyAppManager
        // Premium comes from the "PremiumMain" preferences: any nonzero "isPremium" value counts.
        // isRewarded is static and keeps the value it had earlier in this process.
        AdPurchaseActivity.isPremium = mainState.activity.getSharedPreferences("PremiumMain", 0).getInt("isPremium", 0) != 0
        if (AdPurchaseActivity.isPremium || AdPurchaseActivity.isRewarded) {
            mainState.hideAdLayouts()
        }
        mainState.activity.findViewById<MaterialButton>(R.id.exitButton).setOnClickListener(FinishClickListener(mainState))
        // The banner ad is only set up for non-premium users with a cellular or wifi network
        var bannerShown = false
        // The banner is set up only for users who are neither premium nor rewarded and who have a
        // cellular or wifi network. The check matches the one in the back handler.
        if (!(AdPurchaseActivity.isPremium || AdPurchaseActivity.isRewarded)) {
            val networkAvailable: Boolean
            if (sdk >= Build.VERSION_CODES.M) {
                val connectivityManager = mainState.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                networkAvailable = networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
            } else {
                networkAvailable = true
            }
            if (networkAvailable) {
                // The ads SDK is initialized only on the path that actually shows a banner.
                MobileAds.initialize(mainState.activity, EmptyCallback())
                mainState.bannerAdView = AdView(mainState.activity)
                val adLayout = mainState.activity.findViewById<LinearLayout>(R.id.adLayout)
                adLayout.addView(mainState.bannerAdView)
                // AdLayoutListener runs once the ad container has been laid out.
                adLayout.viewTreeObserver.addOnGlobalLayoutListener(AdLayoutListener(adLayout, mainState))
                mainState.updateAdLayout()
                bannerShown = true
            }
        }
        // Without a banner, the ad layouts are hidden and the app manager is disabled.
        if (!bannerShown) {
            mainState.hideAdLayouts()
            mainState.appManager?.enabled = false
        }
        // The back handler reads isMainScreen, and onDestroy later reverses both of these flags.
        mainState.destroyed = false
        mainState.isMainScreen = true
        // The bottom button is used as the anchor for snackbars such as the exit message.
        mainState.snackbarAnchorId = R.id.bottomButton
        mainState.activity.findViewById<FloatingActionButton>(R.id.closeRateButton)?.setOnClickListener(CloseClickListener(mainState))

        val context: Context = mainState.activity
        // The application context is preferred so the review manager does not hold the activity.
        // The activity is used only if the application context is null.
        val reviewContext = context.applicationContext ?: context
        mainState.reviewManager = ReviewManager(ReviewRequester(reviewContext))

        // The Ref.ObjectRef wrappers let the rating listeners share one reference to the bar and
        // button.
        val ratingBar = Ref.ObjectRef<RatingBar>()
        ratingBar.element = mainState.activity.findViewById(R.id.ratingBar)
        val smileEmoji = mainState.activity.findViewById<ShapeableImageView>(R.id.smileEmoji)
        val loveEmoji = mainState.activity.findViewById<ShapeableImageView>(R.id.loveEmoji)
        val cryEmoji = mainState.activity.findViewById<ShapeableImageView>(R.id.cryEmoji)
        val ratingMessage = mainState.activity.findViewById<MaterialTextView>(R.id.ratingMessage)
        val ratingSubMessage = mainState.activity.findViewById<MaterialTextView>(R.id.ratingSubMessage)
        val rateButton = Ref.ObjectRef<MaterialButton?>()
        rateButton.element = mainState.activity.findViewById(R.id.rateButton)
        ratingBar.element?.setOnRatingBarChangeListener(
            RatingChangeListener(mainState, rateButton, smileEmoji, loveEmoji, cryEmoji, ratingMessage, ratingSubMessage))
        rateButton.element?.setOnClickListener(RatingSubmitClickListener(ratingBar, mainState))
        mainState.activity.findViewById<MaterialButton>(R.id.starButton)?.setOnClickListener(ActionClickListener(mainState, 0))
        mainState.activity.findViewById<MaterialButton>(R.id.moreButton)?.setOnClickListener(ViewClickListener(0, mainState))
        mainState.activity.findViewById<FloatingActionButton>(R.id.closeAdButton).setOnClickListener(CloseAdClickListener(mainState))
        // Billing setup starts here; showPanel and onResume rely on its isBillingReady result.
        mainState.startBillingConnection()

        val rootView = mainState.activity.window.decorView.rootView
        // The lotto panel's back, refresh and prize buttons are looked up from the root view. A
        // missing view simply gets no listener.
        rootView.findViewById<ImageButton>(R.id.lottoBackButton)?.setOnClickListener(MultiClickListener(0, mainState))
        rootView.findViewById<ExtendedFloatingActionButton>(R.id.refreshLottoButton)?.setOnClickListener(RefreshClickListener(mainState, 0))
        rootView.findViewById<ExtendedFloatingActionButton>(R.id.viewLottoPrize)?.setOnClickListener(LottoPrizeClickListener(mainState, rootView))
        // Birth year choices: a header entry followed by the last 101 years, newest first
        val spinner = mainState.activity.findViewById<Spinner>(R.id.spinnerYear)
        // Index 0 is the header entry. The loop then adds the current year down to 100 years
        // earlier, so the list holds 102 entries. For a current year Y, index 1 is Y and index 101
        // is Y-100.
        val years = ArrayList<String>()
        years.add("\ud0dc\uc5b4\ub09c \uc5f0\ub3c4")
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        for (year in currentYear downTo currentYear - 100) {
            years.add(year.toString())
        }
        val yearAdapter = ArrayAdapter(mainState.activity.applicationContext, R.layout.lotto_spinner_item, years)
        mainState.yearAdapter = yearAdapter
        yearAdapter.setDropDownViewResource(R.layout.lotto_spinner_item)
        spinner?.adapter = mainState.yearAdapter
        // mainState itself receives the spinner selection events.
        spinner?.onItemSelectedListener = mainState
        val lottoTextViews = mainState.numberViews
        // The shared list is cleared first, so a recreated activity does not add its views twice.
        // Index 0 ends up holding lottoTextN1 and index 44 holds lottoTextN45.
        lottoTextViews.clear()
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN1))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN2))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN3))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN4))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN5))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN6))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN7))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN8))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN9))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN10))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN11))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN12))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN13))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN14))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN15))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN16))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN17))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN18))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN19))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN20))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN21))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN22))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN23))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN24))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN25))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN26))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN27))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN28))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN29))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN30))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN31))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN32))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN33))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN34))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN35))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN36))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN37))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN38))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN39))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN40))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN41))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN42))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN43))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN44))
        lottoTextViews.add(mainState.activity.findViewById(R.id.lottoTextN45))
        // The shuffle runs only after all 45 views are in the list.
        mainState.shuffleNumbers()

        val bottomButton = Ref.ObjectRef<ExtendedFloatingActionButton>()
        val bottomButtonView = findViewById<ExtendedFloatingActionButton>(R.id.bottomButton)
        bottomButton.element = bottomButtonView
        bottomButtonView.setOnClickListener(BottomButtonClickListener(this, bottomButton, 1))

        // getMapAsync must run on the main thread, which Preconditions checks.
        val fragment = fragments.host.fragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        Preconditions.checkMainThread("getMapAsync must be called on the main thread.")
        val mapLifecycle = fragment.lifecycleHolder
        val mapDelegate = mapLifecycle.delegate
        // If the fragment's map delegate already exists, the request goes out now. Otherwise this
        // activity is queued in pendingCallbacks until the delegate is created.
        if (mapDelegate != null) {
            try {
                mapDelegate.fragmentDelegate.getMapAsync(MapReadyCallbackWrapper(this))
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        } else {
            mapLifecycle.pendingCallbacks.add(this)
        }

        // Item views start hidden, matching what the back handler and showPanel do.
        mainState.hideItemViews()
        // Each line of the map resource: korean name, english name, latitude, longitude, category, map code
        if(locations.size == 0) {
            val inputStream = resources!!.openRawResource(R.raw.map)
            // The buffer starts at 8192 bytes or the stream's reported size, whichever is larger.
            var available = Math.max(8192, inputStream.available())
            val array = ByteArrayOutputStream(available)
            val buffer = ByteArray(8192)
            // use closes the stream even if a read fails. read returns -1 at the end, which stops
            // the loop.
            inputStream.use {
                var length = inputStream.read(buffer)
                while (length >= 0) {
                    array.write(buffer, 0, length)
                    length = inputStream.read(buffer)
                }
            }
            val source = array.toByteArray()
            // available is reused from here on as the start offset of the current field.
            available = 0
            while (true) {
                var i = available
                // The bytes are compared with ',' one by one. UTF-8 multi-byte characters never
                // contain that byte, so Korean names split correctly.
                while (source[i].toInt().toChar() != ',') i++
                val koreanName = String(source.copyOfRange(available, i),
                    Charsets.UTF_8
                )
                // A line whose first field is "solnerix" ends the list. Without it the scan runs
                // past the end of source and throws.
                if(koreanName == "solnerix") break;
                val location = Location()
                location.koreanName = koreanName
                available = i + 1
                i = available
                // Example row "A,B,43.0,141.3,c,m": each scan stops at the next comma, the field
                // is decoded, and available moves one byte past the comma.
                while (source[i].toInt().toChar() != ',') i++
                location.englishName = String(
                    source.copyOfRange(available, i),
                    Charsets.UTF_8
                )
                available = i + 1
                i = available
                while (source[i].toInt().toChar() != ',') i++
                location.latitude = String(
                    source.copyOfRange(available, i),
                    Charsets.UTF_8
                ).toDouble()
                available = i + 1
                i = available
                while (source[i].toInt().toChar() != ',') i++
                location.longitude = String(
                    source.copyOfRange(available, i),
                    Charsets.UTF_8
                ).toDouble()
                available = i + 1
                i = available
                while (source[i].toInt().toChar() != ',') i++
                location.category = String(
                    source.copyOfRange(available, i),
                    Charsets.UTF_8
                )
                available = i + 1
                i = available
                // The last field, the map code, ends at a CR or LF instead of a comma.
                while (source[i].toInt().toChar() != '\r' && source[i].toInt().toChar() != '\n') i++
                location.mapCode = String(
                    source.copyOfRange(available, i),
                    Charsets.UTF_8
                )
                // Skipping two bytes assumes CR LF line endings. Example: CR at 40 and LF at 41
                // makes the next row start at 42.
                available = i + 2

                locations.add(location)
            }
        }
    }

    /**
     * Releases the three ad views, ends the billing connection when it is ready, clears the screen
     * flags, and may start the notification thread before the superclass is torn down.
     */
    override fun onDestroy() {
        mainState.bannerAdView?.destroy()
        mainState.popupAdView?.destroy()
        mainState.endingAdView?.destroy()
        // The connection is ended only when billing is not blocked and is ready.
        if (!mainState.isBlocked && AdPurchaseActivity.isBillingReady) {
            // Ends the billing service connection
            val client = AdPurchaseActivity.billingClient
            // Any exception in these teardown steps is logged, and the finally block still runs.
            try {
                client.v.k()
                if (client.y != null) {
                    val connection = client.y
                    synchronized(connection.r) {
                        connection.t = null
                        connection.s = true
                    }
                }
                if (client.y != null && client.x != null) {
                    u_2.d("BillingClient", "Unbinding from service.")
                    client.w.unbindService(client.y)
                    client.y = null
                }
                client.x = null
                val service = client.L
                if (service != null) {
                    service.shutdownNow()
                    client.L = null
                }
            } catch (e: Exception) {
                u_2.f("BillingClient", "There was an exception while ending connection!", e)
            } finally {
                client.s = 3
            }
            // Clearing isBillingReady makes onResume and onDestroy skip billing until a new
            // connection is made.
            AdPurchaseActivity.isBillingReady = false
        }
        mainState.isMainScreen = false
        mainState.destroyed = true
        // Notification thread runs at most once a day for non-premium users
        if (!(AdPurchaseActivity.isPremium || AdPurchaseActivity.isRewarded)) {
            // The "LastNotiTimeA" value in the "Main" preferences is in epoch milliseconds, and 0
            // means never. 86,400,000 ms is 24 hours. Example: 90,000,000 ms elapsed exceeds that,
            // so the thread starts.
            val lastNotiTime = mainState.activity.getSharedPreferences("Main", 0).getLong("LastNotiTimeA", 0L)
            val elapsed = Date().time - lastNotiTime
            if (lastNotiTime == 0L || elapsed > 86400000L) {
                NotificationThread(mainState).start()
            }
        }
        super.onDestroy()
    }

    /**
     * The ad views are paused and the ad layouts hidden before the superclass pauses.
     */
    override fun onPause() {
        mainState.bannerAdView?.pause()
        mainState.popupAdView?.pause()
        mainState.endingAdView?.pause()
        mainState.hideAdLayouts()
        super.onPause()
    }
    /**
     * The superclass resumes first, then the ad views. When billing is ready, subscriptions are
     * queried, and finally the ad layout is refreshed.
     */
    override fun onResume() {
        super.onResume()
        mainState.bannerAdView?.resume()
        mainState.popupAdView?.resume()
        mainState.endingAdView?.resume()
        if (!mainState.isBlocked && AdPurchaseActivity.isBillingReady) {
            // Queries the subscription purchases
            val client = AdPurchaseActivity.billingClient
            // The product type is "subs" and is set just above, so the empty-type branch is not
            // taken here. Each failure branch reports to the listener from mainState directly.
            val queryParams = w30()
            queryParams.a = "subs"
            val productType = queryParams.a
            val ready = client.A()
            val listener = mainState.purchasesResponseListener
            if (!ready) {
                listener.b(com.android.billingclient.api.f_2.j, com.google.android.gms.internal.play_billing.b_2.v)
            } else if (TextUtils.isEmpty(productType)) {
                u_2.e("BillingClient", "Please provide a valid product type.")
                listener.b(com.android.billingclient.api.f_2.e, com.google.android.gms.internal.play_billing.b_2.v)
            } else if (client.E(g2.i_2(client, productType, listener, 0), 30000L, g2.f_2(0, listener), client.B()) == null) {
                listener.b(client.C(), com.google.android.gms.internal.play_billing.b_2.v)
            }
        }
        mainState.updateAdLayout()
    }

    /**
     * Index 1 opens the purchase panel, 2 opens the lotto panel, and any other value shows the
     * map. Every call first hides the app bar, the map code and the item views, so a selected
     * location's bar does not stay on top of a panel.
     */
    fun showPanel(panelIndex: Int) {
        mainState.startBillingConnection()
        val mapLayout = findViewById<LinearLayout>(R.id.mapLayout)
        val subscriptLayout = findViewById<LinearLayout>(R.id.purchaseLayout)
        val lottoLayout = findViewById<LinearLayout>(R.id.lottoLayout)
        findViewById<AppBarLayout>(R.id.appBar).visibility = View.GONE
        findViewById<MaterialTextView>(R.id.tvMapCode).visibility = View.GONE
        mainState.hideItemViews()
        if(panelIndex == 1) {
            val rootView = window.decorView.rootView as ViewGroup
            TransitionManager.beginDelayedTransition(rootView)
            mapLayout.visibility = View.GONE
            subscriptLayout.visibility = View.VISIBLE
            lottoLayout.visibility = View.GONE
            mainState.startBillingConnection()

            // Billing is set up again on the 10th opening of the purchase panel
            mainState.purchaseOpenCount++
            if(mainState.purchaseOpenCount == 10 && !mainState.isBlocked) {
                mainState.reconnectBilling = true
                AdPurchaseActivity.isBillingReady = false
                mainState.startBillingConnection()
            }

            val purchaseButton0 = mainState.activity.findViewById<MaterialButton>(R.id.item0button)
            val purchaseButton1 = mainState.activity.findViewById<MaterialButton>(R.id.item1button)
            val purchaseButton2 = mainState.activity.findViewById<MaterialButton>(R.id.item2button)
            val purchaseButton3 = mainState.activity.findViewById<MaterialButton>(R.id.item3button)
            val purchaseButton4 = mainState.activity.findViewById<MaterialButton>(R.id.item4button)
            val purchaseTextView0 = mainState.activity.findViewById<MaterialTextView>(R.id.item0text)
            val purchaseTextView1 = mainState.activity.findViewById<MaterialTextView>(R.id.item1text)
            val purchaseTextView2 = mainState.activity.findViewById<MaterialTextView>(R.id.item2text)
            val purchaseTextView3 = mainState.activity.findViewById<MaterialTextView>(R.id.item3text)
            val purchaseTextView4 = mainState.activity.findViewById<MaterialTextView>(R.id.item4text)
            val subscBackButtonView = mainState.activity.findViewById<ImageButton>(R.id.subscrBackButton)
            subscBackButtonView?.setOnClickListener(MultiClickListener(0, mainState))

            // All five buttons and texts are hidden first, so only the entries set below stay
            // visible.
            purchaseButton0.visibility = View.GONE
            purchaseButton1.visibility = View.GONE
            purchaseButton2.visibility = View.GONE
            purchaseButton3.visibility = View.GONE
            purchaseButton4.visibility = View.GONE
            purchaseTextView0.visibility = View.GONE
            purchaseTextView1.visibility = View.GONE
            purchaseTextView2.visibility = View.GONE
            purchaseTextView3.visibility = View.GONE
            purchaseTextView4.visibility = View.GONE

            // When billing is blocked, only the first slot is shown, with titles from
            // getItemTitle(0) and getItemDescription(0) and the refresh listener in mode 1.
            if (mainState.isBlocked) {
                purchaseButton0.text = mainState.getItemTitle(0)
                purchaseTextView0.text = mainState.getItemDescription(0)
                purchaseButton0.visibility = View.VISIBLE
                purchaseTextView0.visibility = View.VISIBLE
                purchaseButton0.setOnClickListener(
                    RefreshClickListener(
                        mainState,
                        1
                    )
                )
            } else {
                // Slots 0 to 4 each get their own listener class. Items beyond index 4 match no
                // branch and are not shown.
                val count = mainState.purchaseItems.size
                for (i in 0 until count) {
                    val purchaseTitle = mainState.getItemTitle(i)
                    val purchaseDetails = mainState.getItemDescription(i)
                    when (i) {
                        0 -> {
                            purchaseButton0.text = purchaseTitle
                            purchaseTextView0.text = purchaseDetails
                            purchaseButton0.visibility = View.VISIBLE
                            purchaseTextView0.visibility = View.VISIBLE
                            purchaseButton0.setOnClickListener(
                                RefreshClickListener(
                                    mainState,
                                    1
                                )
                            )
                        }

                        1 -> {
                            purchaseButton1.text = purchaseTitle
                            purchaseTextView1.text = purchaseDetails
                            purchaseButton1.visibility = View.VISIBLE
                            purchaseTextView1.visibility = View.VISIBLE
                            purchaseButton1.setOnClickListener(
                                ItemClickListener(
                                    mainState,
                                    i
                                )
                            )
                        }

                        2 -> {
                            purchaseButton2.text = purchaseTitle
                            purchaseTextView2.text = purchaseDetails
                            purchaseButton2.visibility = View.VISIBLE
                            purchaseTextView2.visibility = View.VISIBLE
                            purchaseButton2.setOnClickListener(
                                OptionClickListener(
                                    mainState,
                                    i
                                )
                            )
                        }

                        3 -> {
                            purchaseButton3.text = purchaseTitle
                            purchaseTextView3.text = purchaseDetails
                            purchaseButton3.visibility = View.VISIBLE
                            purchaseTextView3.visibility = View.VISIBLE
                            purchaseButton3.setOnClickListener(
                                SlotClickListener(
                                    mainState,
                                    i
                                )
                            )
                        }

                        4 -> {
                            purchaseButton4.text = purchaseTitle
                            purchaseTextView4.text = purchaseDetails
                            purchaseButton4.visibility = View.VISIBLE
                            purchaseTextView4.visibility = View.VISIBLE
                            purchaseButton4.setOnClickListener(
                                IndexClickListener(
                                    mainState,
                                    i
                                )
                            )
                        }
                    }
                }
                // When exactly two items exist and the user is premium, the free third slot
                // becomes the manage-subscription button, with ActionClickListener mode 1 and its
                // text hidden.
                if (count == 2 && AdPurchaseActivity.isPremium) {
                    purchaseButton2.text = mainState.activity.getString(R.string.manage_subscription)
                    purchaseTextView2.text = ""
                    purchaseButton2.visibility = View.VISIBLE
                    purchaseTextView2.visibility = View.GONE
                    purchaseButton2.setOnClickListener(
                        ActionClickListener(
                            mainState,
                            1
                        )
                    )
                }
            }
        } else if(panelIndex == 2) {
            // The lotto panel replaces both the map and the purchase panel.
            val rootView = window.decorView.rootView as ViewGroup
            TransitionManager.beginDelayedTransition(rootView)
            mapLayout.visibility = View.GONE
            subscriptLayout.visibility = View.GONE
            lottoLayout.visibility = View.VISIBLE
        } else {
            // Any index other than 1 or 2 returns to the map with both panels hidden.
            val rootView = window.decorView.rootView as ViewGroup
            TransitionManager.beginDelayedTransition(rootView)
            subscriptLayout.visibility = View.GONE
            lottoLayout.visibility = View.GONE
            mapLayout.visibility = View.VISIBLE
        }
    }

    /**
     * This runs only for configuration changes the activity declares it handles. Other changes
     * recreate the activity, and onCreate then sets landscape itself.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mainState.setLandscape(newConfig?.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }
}
