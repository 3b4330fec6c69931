/*
 * Robolectric tests of how purchases and rewarded ads turn ads off. Each test launches the app
 * through AppDriver. It feeds purchase updates straight into the activity's purchase listener. It
 * then checks the "PremiumMain" preferences, the process-wide HomeActivity flags and whether the
 * ad views are shown. The flags and the fake billing client outlive a test, so the @After method
 * resets them.
 */
package com.solnerix.travel.hokkaido

import android.os.Looper
import android.view.View
import app.ui.HomeActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.rewarded.RewardItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsAndPurchasesTest {
    /**
     * Moves the main looper's clock forward by ms and runs every task that falls due, so delayed
     * posts can be stepped through in order.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun vis(a: HokkaidoActivity, id: Int) = a.findViewById<View>(id).visibility
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("PremiumMain", 0)
    /**
     * Builds one purchased, unacknowledged Purchase for each product id, with token "t-" plus the
     * id, and reports them with the given response code. With no ids the list is empty.
     */
    private fun update(a: HokkaidoActivity, code: Int, vararg ids: String) =
        a.mainState.purchaseListener.onPurchasesUpdated(BillingResult(code),
            ids.map { Purchase(a.packageName, listOf(it), "t-$it", Purchase.PurchaseState.PURCHASED, false) })

    /**
     * Without this reset, a purchase or reward made in one test would leave ads off in the next
     * test.
     */
    @After
    fun reset() {
        BillingClient.reset()
        HomeActivity.premium = false
        HomeActivity.premiumUnlocked = false
    }

    @Test
    fun purchaseMakesPremium() {
        val a = AppDriver.launch()
        assertEquals(View.VISIBLE, vis(a, R.id.adLayout))
        update(a, BillingClient.BillingResponseCode.OK, "premium_1month")
        // The purchase stores 1 under "isPremium". The second launch reads that value, sets
        // premium and hides the ad layout before any banner view is created.
        assertEquals(1, prefs.getInt("isPremium", 0))
        val b = AppDriver.launch()
        assertTrue(HomeActivity.premium)
        assertEquals(View.GONE, vis(b, R.id.adLayout))
        assertNull(b.mainState.bannerAdView)
    }

    @Test
    fun purchaseUpdateRules() {
        prefs.edit().putInt("isPremium", 7).commit()
        val a = AppDriver.launch()
        // Trace starting from a stored 7: an OK update with a product keeps 7. A USER_CANCELED
        // update changes neither the flag nor the stored value. An OK update with an empty list
        // clears premium and stores 0.
        update(a, BillingClient.BillingResponseCode.OK, "premium_1month")
        assertEquals(7, prefs.getInt("isPremium", 0))
        update(a, BillingClient.BillingResponseCode.USER_CANCELED)
        assertTrue(HomeActivity.premium)
        assertEquals(7, prefs.getInt("isPremium", 0))
        update(a, BillingClient.BillingResponseCode.OK)
        assertFalse(HomeActivity.premium)
        assertEquals(0, prefs.getInt("isPremium", -1))
    }

    @Test
    fun rewardHidesAdsForProcess() {
        val a = AppDriver.launch()
        // The reward hides ads for this process only: a later activity also shows none, yet
        // nothing is written to the preferences.
        a.onUserEarnedReward(RewardItem())
        assertEquals(View.GONE, vis(a, R.id.adLayout))
        assertTrue(HomeActivity.isAdFree)
        // controller().setup() is used instead of launch(), because launch() resets the
        // HomeActivity flags and would undo the reward.
        val b = AppDriver.controller().setup().get()
        assertEquals(View.GONE, vis(b, R.id.adLayout))
        assertNull(b.mainState.bannerAdView)
        assertFalse(prefs.contains("isPremium"))
    }

    @Test
    fun foregroundAd() {
        // Timeline: the brand logo is up at launch. No app-open ad has shown by 1000 ms. By 2000
        // ms an AppOpenAd has shown and the logo is gone.
        FullScreenAd.lastShown = null
        val a = AppDriver.launch()
        assertEquals(View.VISIBLE, vis(a, R.id.brandMain))
        idle(1000)
        assertNull(FullScreenAd.lastShown)
        idle(1000)
        assertTrue(FullScreenAd.lastShown is AppOpenAd)
        assertEquals(View.GONE, vis(a, R.id.brandMain))
    }

    @Test
    fun moreAppsSkipsForegroundAd() {
        // After the More apps button in the exit popup is used, the next return to the foreground
        // shows neither the logo nor an app-open ad. The return after that shows the logo again,
        // so the skip applies once.
        val c = AppDriver.controller()
        HomeActivity.premium = false
        HomeActivity.premiumUnlocked = false
        AppDriver.online()
        val a = c.setup().get()
        idle(5000)
        a.onBackPressed()
        idle(1300)
        a.findViewById<View>(R.id.moreButton).performClick()
        // The record is cleared after the click, so only an ad shown on the return would count.
        FullScreenAd.lastShown = null
        c.pause().stop()
        c.restart().resume()
        idle(5000)
        assertEquals(View.GONE, vis(a, R.id.brandMain))
        assertNull(FullScreenAd.lastShown)
        c.pause().stop()
        c.restart().resume()
        assertEquals(View.VISIBLE, vis(a, R.id.brandMain))
    }
}
