/*
 * Robolectric tests of the back key and of the exit and rating popups. Each test starts the app
 * online or offline. It drives back presses, button clicks and the looper clock, then checks view
 * visibility, toasts, started activities and whether the activity is finishing. The timings show
 * the popup's animation window and the double-press window for exiting.
 */
package com.solnerix.travel.hokkaido

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import com.solnerix.crispylib.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BackAndPopupsTest {
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Waits 5000 ms so startup timers finish, then drops the activities started so far, so that
     * viewed() sees only what the test triggers.
     */
    private fun start(online: Boolean = true): HokkaidoActivity = AppDriver.launch(online).also { idle(5000); shadowOf(it).clearNextStartedActivities() }
    private fun vis(a: HokkaidoActivity, id: Int) = a.findViewById<View>(id).visibility
    /**
     * A back press on the map opens the ending popup. The 1300 ms wait outlasts its animation, so
     * its buttons are shown and later presses are not swallowed.
     */
    private fun exitPopup(a: HokkaidoActivity) { a.onBackPressed(); idle(1300) }
    private fun openRating(a: HokkaidoActivity) { exitPopup(a); a.findViewById<View>(R.id.starButton).performClick() }
    /**
     * Consumes the next started activity. It returns that activity's data URI as text when the
     * action is ACTION_VIEW; otherwise it returns the text "null".
     */
    private fun viewed(a: HokkaidoActivity) = shadowOf(a).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.data.toString()
    private val buttons = listOf(R.id.moreButton, R.id.starButton, R.id.exitButton, R.id.closeAdButton)

    @Test
    fun backKeyOrder() {
        val a = start()
        // Back presses unwind in order: first the rating popup, then the purchase panel back to
        // the map, and only then does a press on the map open the ending popup.
        openRating(a)
        assertEquals(View.VISIBLE, vis(a, R.id.ratingPopup))
        a.onBackPressed()
        assertEquals(View.GONE, vis(a, R.id.ratingPopup))
        assertEquals(View.GONE, vis(a, R.id.endingPopup))

        a.findViewById<View>(R.id.bottomButton).performClick()
        assertEquals(View.GONE, vis(a, R.id.mapLayout))
        a.onBackPressed()
        assertEquals(View.VISIBLE, vis(a, R.id.mapLayout))
        assertEquals(View.GONE, vis(a, R.id.purchaseLayout))
        assertEquals(View.GONE, vis(a, R.id.endingPopup))

        a.onBackPressed()
        assertEquals(View.VISIBLE, vis(a, R.id.endingPopup))
        buttons.forEach { assertEquals(View.INVISIBLE, vis(a, it)) }
        // At 800 ms the buttons are visible, but a press is still swallowed. At 1200 ms the next
        // press closes the popup and leaves the activity running.
        idle(800)
        buttons.forEach { assertEquals(View.VISIBLE, vis(a, it)) }
        a.onBackPressed()
        assertEquals(View.VISIBLE, vis(a, R.id.endingPopup))
        idle(400)
        a.onBackPressed()
        assertEquals(View.GONE, vis(a, R.id.endingPopup))
        assertFalse(a.isFinishing)
    }

    @Test
    fun backKeyExitPremium() {
        // With premium stored there is no ending popup, and a press shows the finish hint. Presses
        // 3100 ms apart only repeat the toast. A press 2900 ms after the previous one finishes the
        // activity, so the window lies between those two gaps.
        RuntimeEnvironment.getApplication().getSharedPreferences("PremiumMain", 0).edit().putInt("isPremium", 1).commit()
        val a = start()
        val hint = a.getString(R.string.backfinishmsg)
        a.onBackPressed()
        assertEquals(hint, ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, vis(a, R.id.endingPopup))
        idle(3100)
        a.onBackPressed()
        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(a.isFinishing)
        idle(2900)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun backKeyOfflineShowsHint() {
        // When offline, the ending popup is not offered and back shows the same hint as with
        // premium.
        val a = start(online = false)
        a.onBackPressed()
        assertEquals(a.getString(R.string.backfinishmsg), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, vis(a, R.id.endingPopup))
    }

    @Test
    fun exitPopupButtons() {
        val a = start()
        exitPopup(a)
        // Every button closes the ending popup. More apps opens the developer's store listing, and
        // the star opens the rating popup. Close hides the popup and its dim background, and exit
        // finishes the activity.
        a.findViewById<View>(R.id.moreButton).performClick()
        assertEquals("https://play.google.com/store/apps/developer?id=Sample Apps", viewed(a))
        assertEquals(View.GONE, vis(a, R.id.endingPopup))

        openRating(a)
        assertEquals(View.VISIBLE, vis(a, R.id.ratingPopup))
        assertEquals(View.GONE, vis(a, R.id.endingPopup))
        // Closes the rating popup so that the next exitPopup starts from the map.
        a.onBackPressed()

        exitPopup(a)
        a.findViewById<View>(R.id.closeAdButton).performClick()
        assertEquals(View.GONE, vis(a, R.id.endingPopup))
        assertEquals(View.GONE, vis(a, R.id.endingBack))
        assertFalse(a.isFinishing)

        exitPopup(a)
        a.findViewById<View>(R.id.exitButton).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun ratingPopup() {
        val a = start()
        openRating(a)
        val bar = a.findViewById<RatingBar>(R.id.ratingBar)
        val rate = a.findViewById<TextView>(R.id.rateButton)
        val msg = a.findViewById<TextView>(R.id.ratingMessage)
        assertEquals(View.VISIBLE, vis(a, R.id.smileEmoji))
        // With no stars set, rating only warns with a toast.
        rate.performClick()
        assertEquals(a.getString(R.string.ratewarn), ShadowToast.getTextOfLatestToast())

        // Four stars switch to the love emoji, message and button text. Rating then opens the
        // app's store page. The in-app review service is not registered here, so once the looper
        // runs the flow fails and the store page is opened a second time.
        bar.rating = 4f
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), listOf(R.id.smileEmoji, R.id.loveEmoji, R.id.cryEmoji).map { vis(a, it) })
        assertEquals(a.getString(R.string.love_main), msg.text.toString())
        assertEquals(a.getString(R.string.love_button), rate.text.toString())
        val store = "https://play.google.com/store/apps/details?id=" + a.packageName
        rate.performClick()
        assertEquals(store, viewed(a))
        idle()
        assertEquals(store, viewed(a))

        // Three stars switch to the cry texts. Rating then opens the survey link in WebActivity
        // through its "url" extra instead of the store.
        bar.rating = 3f
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), listOf(R.id.smileEmoji, R.id.loveEmoji, R.id.cryEmoji).map { vis(a, it) })
        assertEquals(a.getString(R.string.cry_main), msg.text.toString())
        assertEquals(a.getString(R.string.cry_button), rate.text.toString())
        rate.performClick()
        val web = shadowOf(a).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component?.className)
        assertEquals(a.getString(R.string.freesurveylink), web.getStringExtra("url"))

        // The close button hides the rating popup and its dim background together.
        a.findViewById<View>(R.id.closeRateButton).performClick()
        assertEquals(View.GONE, vis(a, R.id.ratingPopup))
        assertEquals(View.GONE, vis(a, R.id.endingBack))
    }

    @Test
    fun reviewFlowClosesPopup() {
        // Registering the store's in-app review service lets the flow succeed. The popup stays
        // until the looper runs, then closes without opening the store page again.
        val c = ComponentName("com.android.vending", "com.google.android.finsky.inappreviewservice.InAppReviewService")
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.addServiceIfNotPresent(c)
        pm.addIntentFilterForService(c, IntentFilter("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE"))
        val a = start()
        openRating(a)
        a.findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        a.findViewById<View>(R.id.rateButton).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=" + a.packageName, viewed(a))
        assertEquals(View.VISIBLE, vis(a, R.id.ratingPopup))
        idle()
        assertEquals(View.GONE, vis(a, R.id.ratingPopup))
        assertNull(shadowOf(a).nextStartedActivity)
    }
}
