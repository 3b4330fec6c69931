/*
 * Robolectric tests for the two panels reached through the floating bottom button. One is the
 * purchase panel, fed by a fake BillingClient; the other is the lotto panel, with its random
 * picks, age gate and prize lookup. The button cycles through the map, purchase and lotto panels,
 * so the helpers click it a set number of times to reach a panel. A local LottoServer serves the
 * prize lookup, its address is passed through the lotto.base.url system property, and tests wait
 * for the result by polling the first number view. BillingClient and that property are global, so
 * they are reset around each test.
 */
package com.solnerix.travel.hokkaido

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import app.ui.HomeActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.rewarded.RewardedAd
import lotto.LottoServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PanelsTest {
    /**
     * The activity under test, assigned by each test or helper before any view lookup.
     */
    private lateinit var a: HokkaidoActivity

    @Before
    fun reset() = BillingClient.reset()

    @After
    fun clear() {
        BillingClient.reset()
        System.clearProperty("lotto.base.url")
    }

    private fun idle(s: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s))
    private fun v(id: Int): View = a.findViewById(id)
    private fun shown(id: Int) = v(id).visibility == View.VISIBLE
    private fun text(id: Int) = (v(id) as TextView).text.toString()
    /**
     * Clicks a view and drains the main looper, so work posted by its handler is done before the
     * test asserts.
     */
    private fun click(id: Int) { v(id).performClick(); idle() }

    /**
     * Registers two fake store products: a plain one and a subscription whose only offer has one
     * price phase.
     */
    private fun products() {
        BillingClient.addProduct(ProductDetails("adreward", "No ads (Hokkaido)", "0Watch a video", null))
        BillingClient.addProduct(ProductDetails("premium_1month", "Premium (Hokkaido)", "1One month",
            listOf(ProductDetails.SubscriptionOfferDetails("tok", listOf(ProductDetails.PricingPhase("$1.99"))))))
    }

    /**
     * Opens the lotto panel, which is two clicks from the map, then picks a spinner position; as
     * lottoPanel and yearUnder20 check, 20 shows the lotto controls and 19 the limit text.
     */
    private fun lotto(position: Int) {
        a = AppDriver.launch()
        idle(5)
        click(R.id.bottomButton)
        click(R.id.bottomButton)
        (v(R.id.spinnerYear) as Spinner).setSelection(position)
        idle()
    }

    /**
     * The round expected now is 1000 plus the whole weeks (604800000 ms each) since a fixed
     * reference time in Seoul time; ten full weeks after it give 1010.
     */
    private fun round() = (1000 + (System.currentTimeMillis() -
        SimpleDateFormat("yyyy-MM-dd HH:mm").apply { timeZone = TimeZone.getTimeZone("Asia/Seoul") }
            .parse("2022-01-29 20:35")!!.time) / 604800000L).toInt()

    /**
     * Serves the given CSV rows from a local server on a free port, requests the prize, then polls
     * up to 100 times, 50 ms apart, for the first number to change. It returns true if the display
     * updated and false if about five seconds passed without a change.
     */
    private fun prize(vararg rows: String): Boolean {
        val server = LottoServer.start(0, rows.toList())
        System.setProperty("lotto.base.url", server.baseUrl())
        val before = text(R.id.lotto1num)
        try {
            click(R.id.viewLottoPrize)
            repeat(100) {
                Thread.sleep(50)
                idle()
                if (text(R.id.lotto1num) != before) return true
            }
            return false
        } finally {
            // The server is stopped on every path, so its port and thread do not outlive the call.
            server.stop()
        }
    }

    /**
     * Returns the resource id the ball image's drawable was created from, which identifies the
     * ball colour.
     */
    private fun ball(i: Int) = shadowOf((v(BALLS[i]) as ImageView).drawable).createdFromResId

    @Test
    fun bottomButtonCycles() {
        a = AppDriver.launch()
        // Each click moves to the next panel in the cycle map, purchase, lotto, map, and only one
        // panel is visible at a time.
        click(R.id.bottomButton)
        assertTrue(shown(R.id.purchaseLayout) && !shown(R.id.mapLayout) && !shown(R.id.lottoLayout))
        click(R.id.bottomButton)
        assertTrue(shown(R.id.lottoLayout) && !shown(R.id.purchaseLayout) && !shown(R.id.mapLayout))
        click(R.id.bottomButton)
        assertTrue(shown(R.id.mapLayout) && !shown(R.id.lottoLayout) && !shown(R.id.purchaseLayout))
    }

    @Test
    fun purchasePanel() {
        products()
        a = AppDriver.launch()
        idle(5)
        click(R.id.bottomButton)
        // Names lose their part in parentheses, descriptions lose their leading digit, and the
        // subscription button adds a line with the price of its first pricing phase.
        assertEquals(listOf("No ads ", "Watch a video", "Premium \n$1.99", "One month"),
            listOf(R.id.item0button, R.id.item0text, R.id.item1button, R.id.item1text).map { text(it) })
        // Only two products exist, so the third slot stays hidden.
        assertFalse(shown(R.id.item2button))
        click(R.id.item1button)
        // Choosing the subscription only launches the billing flow; premium stays false because no
        // purchase is reported.
        assertEquals(listOf("premium_1month"), BillingClient.launchedProductIds)
        assertFalse(HomeActivity.premium)
        click(R.id.item0button)
        // The first item shows a rewarded ad, after which premiumUnlocked and isAdFree are set and
        // the banner layout hides.
        assertTrue(FullScreenAd.lastShown is RewardedAd)
        assertTrue(HomeActivity.premiumUnlocked && HomeActivity.isAdFree)
        assertFalse(shown(R.id.adLayout))
        click(R.id.subscrBackButton)
        assertTrue(shown(R.id.mapLayout) && !shown(R.id.purchaseLayout))
    }

    @Test
    fun purchaseFallbackAndManage() {
        products()
        a = AppDriver.launch()
        // With numberText at 0, the first item uses the fallback string resources instead of the
        // store product, and the other slots stay hidden.
        a.mainState.numberText = "0"
        click(R.id.bottomButton)
        assertEquals(listOf(a.getString(R.string.purchasetitle_one), a.getString(R.string.purchasedescription_one)),
            listOf(text(R.id.item0button), text(R.id.item0text)))
        assertFalse(shown(R.id.item1button) || shown(R.id.item2button))

        // An owned, acknowledged subscription makes the next launch set premium and turns the
        // third slot into a manage button with no description.
        BillingClient.addPurchase(Purchase(a.packageName, listOf("premium_1month"), "t", Purchase.PurchaseState.PURCHASED, true))
        a = AppDriver.launch()
        assertTrue(HomeActivity.premium)
        click(R.id.bottomButton)
        assertEquals(a.getString(R.string.manage_subscription), text(R.id.item2button))
        assertFalse(shown(R.id.item2text))
        click(R.id.item2button)
        val i = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, i.action)
        // The manage button opens the store's subscription page for this product and package.
        assertEquals("https://play.google.com/store/account/subscriptions?sku=premium_1month&package=" + a.packageName, i.dataString)
    }

    @Test
    fun lottoPanel() {
        lotto(20)
        assertTrue(shown(R.id.refreshLottoButton) && shown(R.id.viewLottoPrize) && shown(R.id.LottoHorizon))
        assertFalse(shown(R.id.limitText) || shown(R.id.spinnerYear) || shown(R.id.ageText))
        val picks = HashSet<List<Int>>()
        // Each of twenty refreshes must give six of the 45 number views the highlight colour and
        // leave the other 39 in the base colour; the set of picks must vary at least once.
        repeat(20) {
            click(R.id.refreshLottoButton)
            val colours = a.mainState.numberViews.map { it.currentTextColor }
            val on = colours.indices.filter { colours[it] == Color.parseColor("#53341E") }
            assertEquals(6, on.size)
            assertEquals(39, colours.count { it == Color.parseColor("#CDB7DA") })
            picks.add(on)
        }
        assertTrue(picks.size > 1)

        val r = round()
        // The first row is a CSV header; the data row holds the current round, a date and seven
        // numbers, the last of them the bonus.
        assertTrue(prize("drwNo,drwNoDate,n1,n2,n3,n4,n5,n6,bonus", "$r,2024-12-07,11,20,21,30,31,40,41"))
        assertEquals("${r}회", text(R.id.lottoWeek))
        assertFalse(shown(R.id.mainLotto))
        assertTrue(shown(R.id.prizeMain))
        // The dashed date is reformatted into the Korean year, month and day display.
        assertEquals("2024년 12월 07일 추첨", text(R.id.lottoDate))
        assertEquals(listOf("11", "20", "21", "30", "31", "40", "41"), NUMS.map { text(it) })
        // Ball colours for these numbers: 11 and 20 give circle1, 21 and 30 circle2, 31 and 40
        // circle3, and 41 circle4.
        val c = listOf(R.drawable.circle1, R.drawable.circle1, R.drawable.circle2, R.drawable.circle2,
            R.drawable.circle3, R.drawable.circle3, R.drawable.circle4)
        assertEquals(c, BALLS.indices.map { ball(it) })
        assertTrue(BALLS.all { shown(it) })
        // Closing the prize view returns to the main lotto view, and the back button then returns
        // to the map.
        click(R.id.closePrizeButton)
        assertTrue(shown(R.id.mainLotto) && !shown(R.id.prizeMain))
        click(R.id.lottoBackButton)
        assertTrue(shown(R.id.mapLayout) && !shown(R.id.lottoLayout))
    }

    @Test
    fun yearUnder20() {
        lotto(19)
        assertTrue(shown(R.id.limitText))
        assertFalse(shown(R.id.refreshLottoButton) || shown(R.id.viewLottoPrize) || shown(R.id.LottoHorizon) || shown(R.id.spinnerYear))
    }

    @Test
    fun prizeLowBallsAndUnknownRound() {
        lotto(20)
        val r = round()
        // Numbers up to 10, including the bonus 10, keep ball_default, while 11 already gets
        // circle1.
        assertTrue(prize("$r,2023-01-02,1,10,11,12,13,14,10"))
        assertEquals(listOf(R.drawable.ball_default, R.drawable.ball_default, R.drawable.circle1), (0..2).map { ball(it) })
        assertEquals(R.drawable.ball_default, ball(6))
        assertEquals("2023년 01월 02일 추첨", text(R.id.lottoDate))
        click(R.id.closePrizeButton)
        // A row for another round and a row with an undashed date both leave the display
        // unchanged, so the earlier draw stays on screen.
        assertFalse(prize("${r - 1},2022-12-26,41,42,43,44,45,40,39"))
        assertFalse(prize("$r,20221226,41,42,43,44,45,40,39"))
        assertTrue(shown(R.id.prizeMain))
        assertEquals(listOf("1", "10", "11", "12", "13", "14", "10"), NUMS.map { text(it) })
        assertEquals("2023년 01월 02일 추첨", text(R.id.lottoDate))
    }

    /**
     * View ids of the seven ball images and the seven number labels, in draw order with the bonus
     * last.
     */
    companion object {
        val BALLS = listOf(R.id.lotto1img, R.id.lotto2img, R.id.lotto3img, R.id.lotto4img, R.id.lotto5img, R.id.lotto6img, R.id.lotto7img)
        val NUMS = listOf(R.id.lotto1num, R.id.lotto2num, R.id.lotto3num, R.id.lotto4num, R.id.lotto5num, R.id.lotto6num, R.id.lotto7num)
    }
}
