/*
 * Robolectric tests of smaller library and app pieces, each checked in isolation. They cover
 * state-list selection and copying, locale and Bundle helpers, and callbacks over an
 * SQLiteEventStore whose clock the test sets. They also cover in-app messaging display and trigger
 * rules, token reply handling, rate limits, product slot filling, impression parsing and text
 * field end icons. Database tests share one store per test instance, built lazily.
 */
package com.solnerix.travel.hokkaido

import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Binder
import android.os.Bundle
import android.os.LocaleList
import android.os.Looper
import android.util.JsonReader
import android.util.Size
import android.util.SizeF
import android.util.StateSet
import app.drawable.StateListDrawable
import app.impression.ImpressionJson
import app.impression.ImpressionMapper
import app.ui.AdPurchaseActivity
import app.ui.BaseActivity
import app.ui.CallbackAdapter
import app.ui.DatabaseCallback
import app.ui.MultiActionCallback
import app.ui.PairCallback
import app.ui.PurchaseCallbackTask
import app.util.BundleBinderHelper
import app.util.BundleSizeHelper
import app.util.LocaleListWrapper
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.scheduling.persistence.TransportContextsReader
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.textfield.ClearTextEndIconDelegate
import com.google.android.material.textfield.PasswordToggleEndIconDelegate
import com.google.firebase.inappmessaging.CommonTypesProto.Trigger
import com.google.firebase.inappmessaging.CommonTypesProto.TriggeringCondition
import com.google.firebase.inappmessaging.internal.DeveloperListenerManager
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl
import com.google.firebase.inappmessaging.internal.EngagementMetricsLogger
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient
import com.google.firebase.inappmessaging.internal.RateLimitProto
import com.google.firebase.inappmessaging.internal.RateLimiterClient
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.CampaignMetadata
import com.google.firebase.inappmessaging.model.CardMessage
import com.google.firebase.inappmessaging.model.ModalMessage
import com.google.firebase.inappmessaging.model.RateLimit
import com.google.firebase.messaging.Codecs
import com.google.firebase.messaging.EventRecord
import com.google.firebase.messaging.GmsRpc
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent
import io.reactivex.internal.operators.observable.ObservableFromIterable
import kotlin.jvm.internal.Ref
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.StringReader
import java.util.Locale
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {
    /**
     * The store's clock lambda reads this field on every call, so a test moves time by assigning
     * it.
     */
    private var now = 1000L
    private val store by lazy { SQLiteEventStore(RuntimeEnvironment.getApplication(), null) { now } }
    private val db: SQLiteDatabase get() = store.writableDatabase

    /**
     * Returns each row as its columns joined by commas. The use block closes the cursor even when
     * an assertion fails.
     */
    private fun rows(sql: String): List<String> = db.rawQuery(sql, null).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString(",") { c.getString(it) } else null }.toList()
    }

    @Test
    fun stateListDrawable() {
        val red = ColorDrawable(Color.RED)
        val d = StateListDrawable()
        val p = d.state.addChild(red)
        d.state.stateSets[p] = intArrayOf(android.R.attr.state_pressed)
        d.state.stateSets[d.state.addChild(ColorDrawable(Color.BLUE))] = StateSet.WILD_CARD
        // Pressed plus enabled matches the red child's pressed set. Enabled alone matches only the
        // wild card, so the blue child is shown.
        d.setState(intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled))
        assertSame(red, d.current)
        d.setState(intArrayOf(android.R.attr.state_enabled))
        assertEquals(Color.BLUE, (d.current as ColorDrawable).color)
        // A drawable made from the state shares its stateSets array. After mutate the copy has its
        // own array, so writing to the copy leaves the original's pressed set in place.
        val copy = d.state.newDrawable() as StateListDrawable
        assertSame(d.state.stateSets, copy.state.stateSets)
        copy.mutate()
        assertNotSame(d.state.stateSets, copy.state.stateSets)
        copy.state.stateSets[p] = intArrayOf(android.R.attr.state_checked)
        assertArrayEquals(intArrayOf(android.R.attr.state_pressed), d.state.stateSets[p])
    }

    @Test
    fun localeAndBundleHelpers() {
        // get returns the first locale, and null for an empty list. Equality and hash code follow
        // the wrapped list, so an equal list gives an equal wrapper, and a shorter one does not.
        val w = LocaleListWrapper(LocaleList(Locale.KOREA, Locale.US))
        assertEquals(Locale.KOREA, w.get())
        assertNull(LocaleListWrapper(LocaleList.getEmptyLocaleList()).get())
        assertEquals(w, LocaleListWrapper(LocaleList(Locale.KOREA, Locale.US)))
        assertEquals(w.hashCode(), LocaleListWrapper(LocaleList(Locale.KOREA, Locale.US)).hashCode())
        assertNotEquals(w, LocaleListWrapper(LocaleList(Locale.US)))
        val b = Bundle()
        val binder = Binder()
        BundleBinderHelper.putBinder(b, "b", binder)
        BundleSizeHelper.putSize(b, "s", Size(3, 4))
        BundleSizeHelper.putSizeF(b, "f", SizeF(1.5f, 2f))
        assertSame(binder, b.getBinder("b"))
        assertEquals(Size(3, 4), b.getSize("s"))
        assertEquals(SizeF(1.5f, 2f), b.getSizeF("f"))
        // Each helper throws NullPointerException for a null key.
        assertThrows(NullPointerException::class.java) { BundleBinderHelper.putBinder(b, null, binder) }
        assertThrows(NullPointerException::class.java) { BundleSizeHelper.putSize(b, null, null) }
        assertThrows(NullPointerException::class.java) { BundleSizeHelper.putSizeF(b, null, null) }
    }

    @Test
    fun databaseCallbackListsContextsWithEvents() {
        // Three contexts are set up, with events only for contexts 1 and 2. The list holds each
        // context that has events once, even context 1 with its two events. It is sorted because
        // the query gives no order.
        db.execSQL("INSERT INTO transport_contexts VALUES (1,'cct',0,NULL),(2,'fl',1,'x'),(3,'none',2,NULL)")
        db.execSQL("INSERT INTO events (context_id) VALUES (1),(1),(2)")
        @Suppress("UNCHECKED_CAST")
        val list = DatabaseCallback(1).apply(db) as List<TransportContextsReader.TransportContext>
        assertEquals(listOf(TransportContextsReader.TransportContext(1, "cct", 0, null), TransportContextsReader.TransportContext(2, "fl", 1, "x")),
            list.sortedBy { it.id() })
    }

    @Test
    fun callbackAdapter() {
        // The drop is recorded at time 1000. At 5000 the adapter empties the dropped-event table
        // and stores 5000 as the last metrics upload time.
        store.recordLogEventDropped(2, Reason.MESSAGE_TOO_OLD, "src")
        now = 5000L
        CallbackAdapter(store).apply(db)
        assertEquals(emptyList<String>(), rows("SELECT * FROM log_event_dropped"))
        assertEquals(listOf("5000"), rows("SELECT last_metrics_upload_ms FROM global_log_event_state"))

        val logged = mutableListOf<Boolean>()
        val direct = Executor { it.run() }
        val sink = EngagementMetricsLogger()
        // The inline executor makes logging synchronous, so the list can be checked right after
        // each run. The lambda records each event's "conversion" value.
        val logger = MetricsLoggerClient(sink, { TaskCompletionSource<String>().apply { setResult("inst") }.task }, DeveloperListenerManager(direct), direct) { _, p ->
            logged += p.getBoolean("conversion")
        }
        val campaign = CampaignMetadata("c1", false)
        // A modal message whose action has a URL logs conversion false. A card message whose
        // action URL is empty logs true. Each run sends one event to the sink.
        CallbackAdapter(DisplayCallbacksImpl(logger, ModalMessage(campaign, Action("https://x")))).run()
        CallbackAdapter(DisplayCallbacksImpl(logger, CardMessage(campaign, null, Action("")))).run()
        assertEquals(listOf(false, true), logged)
        assertEquals(2, sink.sent.size)

        ShadowLog.clear()
        // A false result logs nothing under the FCM tag. A true result logs one token line once
        // the looper has run.
        CallbackAdapter(BaseActivity()).onActivityResult(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogsForTag("FCM").isEmpty())
        CallbackAdapter(BaseActivity()).onActivityResult(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogsForTag("FCM").single().msg.startsWith("FCM token: "))
    }

    @Test
    fun multiActionCallbackDropsAndTriggers() {
        // Counts add to the stored ones: source "a" had 1 and gains 3, giving 4. Source "b" is new
        // and gets 4.
        store.recordLogEventDropped(1, Reason.MESSAGE_TOO_OLD, "a")
        val cursor = MatrixCursor(arrayOf("n", "src")).apply { addRow(arrayOf(3, "a")); addRow(arrayOf(4, "b")) }
        MultiActionCallback(3, store).apply(cursor)
        assertEquals(listOf("a,MESSAGE_TOO_OLD,4", "b,MESSAGE_TOO_OLD,4"),
            rows("SELECT * FROM log_event_dropped ORDER BY log_source"))

        fun campaign(test: Boolean, vararg t: TriggeringCondition) = ThickContent(test, *t)
        val buy = TriggeringCondition(Trigger.NONE, "buy")
        val fg = TriggeringCondition(Trigger.ON_FOREGROUND, "")
        // A campaign matches an event name through a trigger condition with that event. A test
        // campaign matches ON_FOREGROUND even with no conditions, yet does not match an unrelated
        // event. A campaign without test mode matches ON_FOREGROUND only through a foreground
        // condition, in any position.
        assertTrue(MultiActionCallback(0, "buy").test(campaign(false, fg, buy)))
        assertFalse(MultiActionCallback(0, "sell").test(campaign(true, buy)))
        assertTrue(MultiActionCallback(0, "ON_FOREGROUND").test(campaign(true)))
        assertTrue(MultiActionCallback(0, "ON_FOREGROUND").test(campaign(false, buy, fg)))
        assertFalse(MultiActionCallback(0, "ON_FOREGROUND").test(campaign(false, buy)))
    }

    @Test
    fun multiActionCallbackTokenRules() {
        // Precedence in the reply: registration_id comes first, then unregistered. The error "RST"
        // becomes INSTANCE_ID_RESET, and other errors are passed through. An empty or null reply
        // gives SERVICE_NOT_AVAILABLE.
        fun token(reply: Bundle?) = MultiActionCallback(0, GmsRpc()).then(TaskCompletionSource<Bundle?>().apply { setResult(reply) }.task)
        fun bundle(vararg kv: Pair<String, String>) = Bundle().apply { kv.forEach { putString(it.first, it.second) } }
        fun err(reply: Bundle?) = assertThrows(IOException::class.java) { token(reply) }.message
        assertEquals("T", token(bundle("registration_id" to "T", "unregistered" to "U", "error" to "RST")))
        assertEquals("U", token(bundle("unregistered" to "U", "error" to "RST")))
        assertEquals("INSTANCE_ID_RESET", err(bundle("error" to "RST")))
        assertEquals("TOO_MANY", err(bundle("error" to "TOO_MANY")))
        assertEquals("SERVICE_NOT_AVAILABLE", err(bundle()))
        assertEquals("SERVICE_NOT_AVAILABLE", err(null))
    }

    @Test
    fun pairCallbackLimit() {
        // With the clock at 5000 and the counter started at 3000, the result is true when 3000
        // plus the limit reaches 5000. So 2000 gives true and 1999 gives false.
        val client = RateLimiterClient { 5000L }
        assertTrue(PairCallback(client, RateLimit(2000)).test(RateLimitProto.Counter(3000)))
        assertFalse(PairCallback(client, RateLimit(1999)).test(RateLimitProto.Counter(3000)))
    }

    @Test
    fun purchaseCallbackTaskSortsSlots() {
        // Slot 12 already holds an entry. Of the OK response, only 1b and 3c end up listed, and 3c
        // takes the place of 3a, which shares its leading digit. The entries xz and 5 are not
        // listed, and the held entry follows. A response with code 6 changes nothing.
        fun p(desc: String) = ProductDetails("id$desc", "t", desc, null)
        val held = p("held")
        val slots = Ref.ObjectRef<ArrayList<ProductDetails?>>().apply { element = ArrayList(List(20) { null }) }
        slots.element[12] = held
        val owner = AdPurchaseActivity()
        val task = PurchaseCallbackTask(0, slots, owner)
        val a3 = p("3a")
        val b1 = p("1b")
        val c3 = p("3c")
        task.onProductDetailsResponse(BillingResult(0), arrayListOf(a3, b1, p("xz"), p("5"), c3))
        assertEquals(listOf(b1, c3, held), owner.purchaseItems)
        task.onProductDetailsResponse(BillingResult(6), arrayListOf(p("0z")))
        assertEquals(listOf(b1, c3, held), owner.purchaseItems)
    }

    @Test
    fun impressionMapper() {
        // The unknown "skip" array is passed over, so the timestamp after it is still read.
        val json = """{"campaignId":"c1","skip":[1,2],"impressionTimestampMillis":42}"""
        assertEquals(ImpressionJson.Impression("c1", 42), ImpressionMapper(5).parse(JsonReader(StringReader(json))))
        val items = listOf("a", "b")
        // Kind 2 wraps the given list itself in an ObservableFromIterable and throws on null. Kind
        // 0 encodes an EventRecord to the same bytes as the binary encoder.
        assertSame(items, (ImpressionMapper(2).apply(items) as ObservableFromIterable<*>).source)
        assertThrows(NullPointerException::class.java) { ImpressionMapper(2).apply(null) }
        val record = EventRecord("open", mapOf("k" to "v"))
        val expected = ByteArrayOutputStream().also { Codecs.binaryEncoder.write(record, it) }.toByteArray()
        assertArrayEquals(expected, ImpressionMapper(0).apply(record) as ByteArray)
    }

    @Test
    fun textFieldEndIcons() {
        // The first toggle click hides the text and keeps the cursor at 3; the second click shows
        // it again. A delegate with no edit text does not throw, and the clear-text delegate
        // empties the field.
        val field = android.widget.EditText(RuntimeEnvironment.getApplication())
        field.setText("secret")
        field.setSelection(3)
        val toggle = app.ui.MultiClickListener(1, PasswordToggleEndIconDelegate().apply { editText = field })
        toggle.onClick(null)
        assertTrue(field.transformationMethod is android.text.method.PasswordTransformationMethod)
        assertEquals(3, field.selectionEnd)
        toggle.onClick(null)
        assertNull(field.transformationMethod)
        app.ui.MultiClickListener(1, PasswordToggleEndIconDelegate()).onClick(null)
        app.ui.ViewClickListener(1, ClearTextEndIconDelegate().apply { editText = field }).onClick(null)
        assertEquals("", field.text.toString())
    }
}
