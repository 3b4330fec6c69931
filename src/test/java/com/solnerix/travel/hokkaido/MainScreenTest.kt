/*
 * Robolectric tests that launch the Hokkaido map screen through AppDriver and check four things:
 * the loaded places, the map markers and camera, the ad and toolbar state after marker taps, and
 * the more-info link. They also check that the ad containers swap when the screen rotates. Each
 * test starts a fresh activity and drives the main looper by hand with idle, so posted and delayed
 * work runs before any assertion. The map helper waits for the map fragment and returns its
 * delegate, whose markers and tap method stand in for the user on the map.
 */
package com.solnerix.travel.hokkaido

import android.Manifest
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.solnerix.crispylib.WebActivity
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Advances the main looper clock by s seconds and runs every task due by then; with the
     * default of 0 it only drains tasks that are already due.
     */
    private fun idle(s: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s))

    /**
     * Finds the map fragment and idles once so work posted while it was set up can run, then
     * returns the delegate holding the markers, camera and tap handling.
     */
    private fun map(a: HokkaidoActivity): GoogleMap.MapDelegate {
        val f = a.fragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        idle()
        return f.lifecycleHolder.delegate.map.delegate
    }

    private fun title(a: HokkaidoActivity) = a.findViewById<MaterialToolbar>(R.id.toolBar).title

    private fun shown(a: HokkaidoActivity, id: Int) = a.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun launch() {
        val a = AppDriver.launch()
        for (id in intArrayOf(R.id.adLayout, R.id.brandLogo, R.id.endingBack, R.id.endingPopup,
                R.id.spinnerYear, R.id.ratingPopup, R.id.item0button)) assertNotNull(a.findViewById(id))
        // Nine places are expected; the last is checked field by field and the first only by its
        // Korean name.
        assertEquals(9, a.locations.size)
        val l = a.locations[8]
        assertEquals(listOf("시레토코 오호", "Shiretoko Five Lakes", "nature", "-"),
            listOf(l.koreanName, l.englishName, l.category, l.mapCode))
        assertEquals(44.1190, l.latitude, 0.0)
        assertEquals(145.0860, l.longitude, 0.0)
        assertEquals("삿포로 시계탑", a.locations[0].koreanName)
        assertNotNull(a.mainState.bannerAdView)
        assertTrue(shown(a, R.id.adLayout))
        // Launch should request exactly the notification permission and nothing else.
        val req = shadowOf(a).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), req.requestedPermissions.toList())
    }

    @Test
    fun offlineHidesAds() {
        val a = AppDriver.launch(online = false)
        // Five seconds of looper time give any delayed ad setup the chance to run before the test
        // checks that none happened.
        idle(5)
        assertNull(a.mainState.bannerAdView)
        assertTrue(!shown(a, R.id.adLayout) && !shown(a, R.id.mainBannerAds))
    }

    @Test
    fun markers() {
        val a = AppDriver.launch()
        val m = map(a)
        // Markers follow the order of locations, with English titles in the default locale, ids
        // taken from markerId and the same coordinates.
        assertEquals(a.locations.map { it.englishName }, m.markers.map { it.title })
        assertEquals(a.locations.map { it.markerId }, m.markers.map { it.id })
        assertEquals(a.locations.map { it.latitude to it.longitude }, m.markers.map { it.position.latitude to it.position.longitude })
        // The camera centres on the midpoint of the extreme coordinates, here those of locations 0
        // and 8: (41.7590 + 44.1190) / 2 = 42.939.
        assertEquals((41.7590 + 44.1190) / 2, m.cameraTarget.latitude, 1e-9)
        assertEquals((140.7040 + 145.0860) / 2, m.cameraTarget.longitude, 1e-9)
        // The bounds widen the place extremes by 0.25 degrees on every side, e.g. 41.759 - 0.25 =
        // 41.509 and 145.086 + 0.25 = 145.336, rounded to three decimals before comparing.
        val b = m.targetBounds
        assertEquals(listOf(41.509, 140.454, 44.369, 145.336),
            listOf(b.southwest.latitude, b.southwest.longitude, b.northeast.latitude, b.northeast.longitude).map { Math.round(it * 1000) / 1000.0 })
        // The default locale is process-wide, so it is restored in finally; otherwise later tests
        // would get Korean marker titles.
        val old = Locale.getDefault()
        try {
            Locale.setDefault(Locale.KOREAN)
            val k = AppDriver.launch()
            val km = map(k)
            assertEquals(k.locations.map { it.koreanName }, km.markers.map { it.title })
            // In the Korean locale, tapping a marker also puts the Korean name into the toolbar
            // title.
            km.tap(k.locations[3].markerId)
            assertEquals("팜 도미타", title(k))
        } finally {
            Locale.setDefault(old)
        }
    }

    @Test
    fun markerTap() {
        val a = AppDriver.launch()
        val m = map(a)
        // Lets five seconds of delayed startup work run before the first tap, which the test then
        // expects to show an interstitial.
        idle(5)
        // lastShown is shared static state, so it is cleared to make only an ad shown by the next
        // tap count.
        FullScreenAd.lastShown = null
        m.tap(a.locations[2].markerId)
        idle()
        assertTrue(shown(a, R.id.appBar) && shown(a, R.id.tvMapCode))
        // The map-code row shows the label string, a space and the place's mapCode, which here is
        // a dash.
        assertEquals(a.getString(R.string.mapcode) + " -", a.findViewById<TextView>(R.id.tvMapCode).text.toString())
        assertEquals("Mount Hakodate", title(a))
        assertEquals(2, a.selectedIndex)
        assertTrue(FullScreenAd.lastShown is InterstitialAd)
        FullScreenAd.lastShown = null
        // A second tap five seconds later must not show another ad, so interstitials are spaced by
        // the time since lastAdTime.
        m.tap(a.locations[5].markerId)
        idle(5)
        assertEquals(5, a.selectedIndex)
        assertEquals("Asahiyama Zoo", title(a))
        assertNull(FullScreenAd.lastShown)
        // Moving lastAdTime 66 seconds into the past makes the next tap far enough from the last
        // ad to show one again.
        a.mainState.lastAdTime -= 66_000
        m.tap(a.locations[0].markerId)
        idle()
        assertTrue(FullScreenAd.lastShown is InterstitialAd)
    }

    @Test
    fun moreInfo() {
        val a = AppDriver.launch()
        map(a).tap(a.locations[0].markerId)
        idle()
        // The button opens WebActivity for a result, passing a web search URL built from the
        // English name with spaces turned into plus signs, and that name as the title.
        a.findViewById<View>(R.id.moreInfo).performClick()
        val started = shadowOf(a).nextStartedActivityForResult
        assertEquals(WebActivity::class.java.name, started.intent.component!!.className)
        assertEquals("https://www.google.com/search?q=Sapporo+Clock+Tower", started.intent.getStringExtra("url"))
        assertEquals("Sapporo Clock Tower", started.intent.getStringExtra("title"))
    }

    @Test
    fun orientation() {
        val a = AppDriver.launch()
        idle(5)
        // A copy of the configuration is changed and passed straight to onConfigurationChanged, so
        // the activity is not recreated.
        val c = Configuration(a.resources.configuration)
        c.orientation = Configuration.ORIENTATION_LANDSCAPE
        a.onConfigurationChanged(c)
        idle()
        assertTrue(a.mainState.landscape)
        // In landscape the landscape banner and ad layout show and the portrait ad layout hides;
        // rotating back reverses this.
        assertTrue(shown(a, R.id.mainBannerAdsLandscape) && shown(a, R.id.adLayoutLandscape))
        assertTrue(!shown(a, R.id.adLayout))
        c.orientation = Configuration.ORIENTATION_PORTRAIT
        a.onConfigurationChanged(c)
        idle()
        assertTrue(!a.mainState.landscape && shown(a, R.id.adLayout) && !shown(a, R.id.mainBannerAdsLandscape))
    }
}
