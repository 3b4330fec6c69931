/*
 * Robolectric tests for the push-message service, the reminder notification and the draggable
 * bottom button. The reminder is raised either by a background thread or by the review timer. Push
 * handling goes through WorkManager, so a shadow of Operation captures each result future the
 * service asks for and lets a test block until the worker finishes. Reminder tests read the Main
 * preferences and the shadowed notification manager, where id 101 is the reminder and
 * LastNotiTimeA records when it was sent. The drag tests feed raw touch events, then check how the
 * button's position is clamped and when the purchase panel appears.
 */
package com.solnerix.travel.hokkaido

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.work.Operation
import androidx.work.Worker
import app.ui.HomeActivity
import app.ui.ReviewReminderTimer
import com.google.firebase.messaging.RemoteMessage
import com.solnerix.crispylib.MyFirebaseMessagingService
import common.NotificationThread
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.util.concurrent.Future

/** Records the result future the service asks WorkManager's operation for. */
@Implements(Operation::class)
class ShadowOperation {
    /**
     * The Operation instance this shadow stands for, injected by Robolectric.
     */
    @RealObject lateinit var real: Operation

    /**
     * Reads the real object's private result field by reflection instead of running the library
     * method, and records it so the test can wait on it.
     */
    @Implementation
    fun getResult(): Future<Worker.Result> =
        ReflectionHelpers.getField<Future<Worker.Result>>(real, "result").also { results += it }

    /**
     * This list is shared by all tests, so a test clears it before counting the results its own
     * push produced.
     */
    companion object { val results = mutableListOf<Future<Worker.Result>>() }
}

/**
 * androidx.work has to be instrumented, or the Operation shadow would not be applied to its
 * classes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowOperation::class], instrumentedPackages = ["androidx.work"])
class ServicesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val nm get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    /**
     * The app's Main preferences, which hold the reminder time stamp.
     */
    private val prefs get() = app.getSharedPreferences("Main", 0)

    /**
     * Builds a message bundle with a sender and the given string pairs and hands it to a newly
     * created service, as a delivered push would be.
     */
    private fun push(vararg kv: Pair<String, String>) {
        val b = Bundle().apply { putString("from", "sender"); kv.forEach { putString(it.first, it.second) } }
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(b))
    }

    /**
     * Launches with a controller so tests can drive pause, stop and destroy, after giving startup
     * work five seconds of looper time.
     */
    private fun start(): ActivityController<HokkaidoActivity> =
        AppDriver.launchController().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)) }

    /**
     * Live NotificationThreads whose host is this activity's mainState, compared by identity so
     * threads from other activities are not counted.
     */
    private fun threadsOf(a: HokkaidoActivity) =
        Thread.getAllStackTraces().keys.filter { it is NotificationThread && it.host === a.mainState && it.isAlive }

    @Test
    fun pushMessage() {
        // targetActivity is static; with it cleared, the content intent is still expected to
        // target HokkaidoActivity.
        MyFirebaseMessagingService.targetActivity = null
        AppDriver.launch()
        ShadowOperation.results.clear()
        push("k" to "v", "gcm.notification.body" to "Hello")
        // single() also asserts that the push caused exactly one operation, and get() blocks until
        // the worker is done.
        assertTrue(ShadowOperation.results.single().get() is Worker.Result.Success)
        val n = nm.getNotification(0)
        // The push notification uses id 0 on channel 1 and shows the message body as its text.
        assertEquals("1", n.channelId)
        assertEquals("Hello", n.extras.getCharSequence("android.text").toString())
        assertEquals(HokkaidoActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun pushWithoutBodyAndTokenIsLogged() {
        push("gcm.notification.title" to "T")
        // A push with only a title still posts a notification, just without text.
        assertNull(nm.getNotification(0).extras.getCharSequence("android.text"))
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("tok1")
        assertTrue(ShadowLog.getLogsForTag("MyFirebaseMsgService").any { it.msg == "Refreshed token: tok1" })
    }

    @Test
    fun dailyReminderOnDestroy() {
        val c = start()
        val a = c.get()
        // Destroying the activity starts exactly one reminder thread for it.
        c.pause().stop().destroy()
        assertEquals(1, threadsOf(a).size)
        // Polls up to 100 times, each time advancing the looper a minute and sleeping 20 ms, until
        // the thread posts notification 101.
        repeat(100) { if (nm.getNotification(101) == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)); Thread.sleep(20) } }
        assertEquals("ChannelNotification01", nm.getNotification(101).channelId)
        // The stamp may be written after the post, so the test waits for it separately before
        // checking it is under a minute old.
        repeat(100) { if (!prefs.contains("LastNotiTimeA")) Thread.sleep(50) }
        assertTrue(System.currentTimeMillis() - prefs.getLong("LastNotiTimeA", 0) < 60_000)
    }

    @Test
    fun reminderRules() {
        val a = start().get()
        val timer = ReviewReminderTimer(a.mainState)
        // Calling onFinish directly skips the countdown; the first call posts the reminder and
        // writes LastNotiTimeA.
        timer.onFinish()
        assertEquals("ChannelNotification01", nm.getNotification(101).channelId)
        val stamp = prefs.getLong("LastNotiTimeA", 0)
        assertTrue(System.currentTimeMillis() - stamp < 60_000)
        (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        // The notifications were just cleared, so their absence after this call shows that a stamp
        // under a day old blocks a repost.
        timer.onFinish()
        assertNull(nm.getNotification(101))
        // Backdating the stamp by a day (86_400_000 ms) plus a minute lets the next call post
        // again.
        prefs.edit().putLong("LastNotiTimeA", System.currentTimeMillis() - 86_400_000L - 60_000).commit()
        timer.onFinish()
        assertEquals("ChannelNotification01", nm.getNotification(101).channelId)
        (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        prefs.edit().remove("LastNotiTimeA").commit()
        // With notifications disabled, nothing is posted and no stamp is written, even though none
        // exists yet.
        a.mainState.notificationsDisabled = true
        timer.onFinish()
        assertNull(nm.getNotification(101))
        assertTrue(!prefs.contains("LastNotiTimeA"))
    }

    @Test
    fun noReminderThreadForPremium() {
        val c = start()
        // premium is static on HomeActivity; set before destroy, it keeps the reminder thread from
        // starting.
        HomeActivity.premium = true
        c.pause().stop().destroy()
        assertTrue(threadsOf(c.get()).isEmpty())
    }

    private fun touch(v: View, action: Int, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        // Down time and event time are both now, and the 100 ms idle after each event runs
        // whatever the event posts.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun drag(v: View, dx: Float, dy: Float) {
        // Each touch starts 10 px past the button's position.
        val x = v.x + 10
        val y = v.y + 10
        touch(v, MotionEvent.ACTION_DOWN, x, y)
        touch(v, MotionEvent.ACTION_MOVE, x + dx, y + dy)
        touch(v, MotionEvent.ACTION_UP, x + dx, y + dy)
    }

    @Test
    fun movableBottomButton() {
        val a = start().get()
        val b = a.findViewById<View>(R.id.bottomButton)
        val parent = b.parent as View
        val lp = b.layoutParams as ViewGroup.MarginLayoutParams
        val panel = a.findViewById<View>(R.id.purchaseLayout)
        val x0 = b.x
        val y0 = b.y
        // A moderate drag moves the button by exactly the drag distance and leaves the purchase
        // panel closed.
        drag(b, -100f, -300f)
        assertEquals(x0 - 100, b.x, 0.5f)
        assertEquals(y0 - 300, b.y, 0.5f)
        assertEquals(View.GONE, panel.visibility)
        // Oversized drags are clamped: left and up to the left and top margins, right and down to
        // the parent's size minus the button's size and the right or bottom margin.
        drag(b, -5000f, -5000f)
        assertEquals(lp.leftMargin.toFloat(), b.x, 0.5f)
        assertEquals(lp.topMargin.toFloat(), b.y, 0.5f)
        drag(b, 5000f, 5000f)
        assertEquals((parent.width - b.width - lp.rightMargin).toFloat(), b.x, 0.5f)
        assertEquals((parent.height - b.height - lp.bottomMargin).toFloat(), b.y, 0.5f)
        assertEquals(View.GONE, panel.visibility)
        // From the bottom-right corner, a 60 px drag leaves the purchase panel visible, unlike the
        // longer drags before it.
        drag(b, -60f, -60f)
        assertEquals(View.VISIBLE, panel.visibility)
    }
}
