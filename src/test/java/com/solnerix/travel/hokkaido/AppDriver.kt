/*
 * Test helpers that start the app's launcher activity under Robolectric. online fakes the network
 * state the app reads. controller finds the launcher activity class through the manifest's launch
 * intent. launchController resets the HomeActivity flags, sets the network, runs the activity
 * through setup and drains the main looper.
 */
package com.solnerix.travel.hokkaido

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.ui.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Starts the app through its manifest's launcher intent, as the phone does. */
object AppDriver {
    /**
     * With wifi false, capabilities are still registered but carry no transport type.
     */
    fun online(wifi: Boolean = true) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (wifi) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    fun controller(): ActivityController<HokkaidoActivity> {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test at once if the manifest has no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<HokkaidoActivity>
        return Robolectric.buildActivity(activityClass, intent)
    }

    /** Resets the process-wide flags, then starts the launcher activity (controller kept for lifecycle steps). */
    fun launchController(online: Boolean = true): ActivityController<HokkaidoActivity> {
        HomeActivity.premium = false
        HomeActivity.premiumUnlocked = false
        HomeActivity.billingConnecting = false
        online(online)
        val controller = controller().setup()
        // Runs only the tasks already due. Delayed work such as splash timers is left for tests to
        // step through with idleFor.
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    fun launch(online: Boolean = true): HokkaidoActivity = launchController(online).get()
}
