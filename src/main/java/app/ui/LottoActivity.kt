/*
 * Holds the shared state and screen logic of the number-picking screen. It has a seeded generator
 * that highlights six distinct number views, and a year spinner handler that reveals either a
 * limit message or the number controls. It also has helpers that open pages in a custom tab or a
 * web activity, plus the Gson model and Retrofit interface for draw results. activity is lateinit,
 * so it must be assigned before any method that touches views or starts intents runs.
 * showPrizeView and resetState exist only to be overridden, and the other listeners in this
 * package reach the screen through this type.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.browser.customtabs.CustomTabsIntent
import androidx.transition.TransitionManager
import com.solnerix.crispylib.WebActivity
import com.solnerix.travel.hokkaido.R
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.textview.MaterialTextView
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.annotations.SerializedName
import java.util.Collections
import messaging.TokenLogListener
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import runtime.SeededRandom
import unnamed.CrispyAppManager

open class LottoActivity : AdapterView.OnItemSelectedListener {

    var yearAdapter : ArrayAdapter<String>? = null
    /**
     * When this is null, openWebPage with inApp true launches nothing.
     */
    var webLauncher : androidx.activity.result.ActivityResultLauncher<Intent>? = null

    lateinit var reviewManager : ReviewManager

    @JvmField var appManager: CrispyAppManager? = null

    lateinit var activity: Activity

    var lastTime = 0L
    var notificationsDisabled = false
    var isReady = false
    var isLoading = false

    @JvmField var selectedPosition = -1
    var numberText = ""
    var lottoText = ""

    /**
     * Returns true only when numberText starts with '0', and false for an empty text; e.g. "07"
     * gives true and "70" gives false.
     */
    fun hasZeroPrefix(): Boolean {
        if(numberText.isNotEmpty()) {
            if (numberText[0] == '0')
                return true
        }
        return false
    }

    // note: 추첨 알고리즘
    val random = System.nanoTime().let { SeededRandom(it.toInt(), (it shr 32).toInt()) }

    /**
     * shuffleNumbers indexes this list directly with values from random.nextNumberIndex(), so it needs a view at
     * each index those values can take.
     */
    val numberViews = ArrayList<MaterialTextView>()
    lateinit var backPressedCallback: androidx.activity.OnBackPressedCallback

    val shareMessage = "\uC774 \uC571 \uC815\uB9D0 \uC88B\uC544\uC694!\n\uB2F9\uC2E0\uAED8 \uAC15\uB825\uD788 \uCD94\uCC9C\uD569\uB2C8\uB2E4.\n"


    /**
     * Gson model of one draw result. Each field is filled from the JSON key in its SerializedName,
     * and a key missing from the response leaves the field at its initial 0 or null. Only the
     * date, the six numbers and the bonus number can be read from outside; the other fields serve
     * toString, equals and hashCode.
     */
    class LottoResult {

        @SerializedName("drwNo")
        private var drawNumber = 0

        @SerializedName("drwNoDate")
        var drawDate: String? = null
            private set

        @SerializedName("totSellamnt")
        private var totalSales: Long = 0

        @SerializedName("returnValue")
        private var returnValue: String? = null

        @SerializedName("firstWinamnt")
        private var firstPrize: Long = 0

        @SerializedName("firstPrzwnerCo")
        private var firstWinnerCount = 0

        @SerializedName("firstAccumamnt")
        private var firstAccumulated: Long = 0

        @SerializedName("drwtNo1")
        var number1 = 0
            private set

        @SerializedName("drwtNo2")
        var number2 = 0
            private set

        @SerializedName("drwtNo3")
        var number3 = 0
            private set

        @SerializedName("drwtNo4")
        var number4 = 0
            private set

        @SerializedName("drwtNo5")
        var number5 = 0
            private set

        @SerializedName("drwtNo6")
        var number6 = 0
            private set

        @SerializedName("bnusNo")
        var bonusNumber = 0
            private set

        override fun toString(): String {
            return ("CrispyLibResponse(drwNo=" + drawNumber + ", drwNoDate=" + drawDate + ", totSellamnt="
                    + totalSales + ", returnValue=" + returnValue + ", firstWinamnt=" + firstPrize
                    + ", firstPrzwnerCo=" + firstWinnerCount + ", firstAccumamnt=" + firstAccumulated
                    + ", drwtNo1=" + number1 + ", drwtNo2=" + number2 + ", drwtNo3=" + number3
                    + ", drwtNo4=" + number4 + ", drwtNo5=" + number5 + ", drwtNo6=" + number6
                    + ", bnusNo=" + bonusNumber + ")")
        }

        /**
         * Compares all fourteen mapped fields, so two results are equal only if every value
         * matches, the private totals included.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LottoResult) return false
            if (drawNumber != other.drawNumber) return false
            if (drawDate != other.drawDate) return false
            if (totalSales != other.totalSales) return false
            if (returnValue != other.returnValue) return false
            if (firstPrize != other.firstPrize) return false
            if (firstWinnerCount != other.firstWinnerCount) return false
            if (firstAccumulated != other.firstAccumulated) return false
            if (number1 != other.number1) return false
            if (number2 != other.number2) return false
            if (number3 != other.number3) return false
            if (number4 != other.number4) return false
            if (number5 != other.number5) return false
            if (number6 != other.number6) return false
            return bonusNumber == other.bonusNumber
        }

        /**
         * Folds the same fourteen fields as equals, multiplying by 31 at each step, with null
         * strings counting as 0, so equal results hash alike; overflow simply wraps.
         */
        override fun hashCode(): Int {
            var result = drawNumber
            result = 31 * result + (drawDate?.hashCode() ?: 0)
            result = 31 * result + totalSales.hashCode()
            result = 31 * result + (returnValue?.hashCode() ?: 0)
            result = 31 * result + firstPrize.hashCode()
            result = 31 * result + firstWinnerCount
            result = 31 * result + firstAccumulated.hashCode()
            result = 31 * result + number1
            result = 31 * result + number2
            result = 31 * result + number3
            result = 31 * result + number4
            result = 31 * result + number5
            result = 31 * result + number6
            result = 31 * result + bonusNumber
            return result
        }
    }


    /**
     * requestResult issues a GET on common.do, relative to the base URL of the Retrofit instance
     * that builds it, with drwNo and method as query parameters. encoded = true makes Retrofit
     * send the values without URL-encoding them. The returned Call does nothing until it is
     * executed or enqueued.
     */
    interface LottoApi {

        @GET("common.do")
        fun requestResult(@Query(value = "drwNo", encoded = true) count: Int, @Query(value = "method", encoded = true) target: String): Call<LottoResult>

    }


    // Not supported by the base class
    open fun showPrizeView()
    {
        throw NullPointerException()
    }

    // Not supported by the base class
    open fun resetState()
    {
        // ActionClickListener calls this through a LottoActivity reference, so the instance it
        // holds must override it or the tap throws.
        throw NullPointerException()
    }

    fun openExternalUrl(url: String) {
        // Opens the URL in a Custom Tab on activity; the string is parsed as given, with no check
        // of its scheme.
        CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url))
    }

    fun openWebPage(url: String, title: String, inApp: Boolean) {

        val intent = Intent(activity, WebActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)

        // inApp starts WebActivity through webLauncher, so a result can return to that launcher's
        // callback; otherwise it starts as a plain activity.
        if(inApp) {
            webLauncher?.launch(intent)
        } else {
            activity.startActivity(intent)
        }
    }


    /*
     * Greys out all number views, then highlights six distinct
     * randomly chosen ones in ascending order.
     */
    fun shuffleNumbers() {

        for (view in numberViews)
            // Every view is reset to grey first, so after repeated shuffles only the six picked
            // below stay highlighted.
            view?.setTextColor(Color.parseColor("#CDB7DA"))

        for(i in 0 until 777)
            random.nextNumberIndex()
        val existingNumbers = ArrayList<Int>()
        var i = 0
        // Draws until six distinct values are kept; a repeat is dropped without counting, e.g. 5,
        // 5, 12 keeps 5 and 12 with i at 2. If random.nextNumberIndex() cannot yield six distinct values, this
        // never ends.
        while(i < 6)
        {
            var newNumber = random.nextNumberIndex()
            // Linear scan of at most five kept values; alreadyContains ends true only if some kept
            // value equals newNumber.
            val iterator: Iterator<Int?> = existingNumbers.iterator()
            var alreadyContains = false
            while (iterator.hasNext()) {
                if (newNumber == iterator.next()) {
                    alreadyContains = true
                    break
                } else
                    alreadyContains = false
            }
            if (!alreadyContains) {
                existingNumbers.add(newNumber)
                i++
            }
        }
        // Sorted ascending, so the views are coloured in index order; e.g. draws 30, 4, 17, 9, 41,
        // 2 become 2, 4, 9, 17, 30, 41.
        if (existingNumbers.size > 1) Collections.sort(existingNumbers)

        for(j in 0..5) {
            val index = existingNumbers[j]
            numberViews[index]?.setTextColor(Color.parseColor("#53341E"))
        }
    }

    /**
     * Acts only for the year spinner, matched by adapter, and ignores position 0. Positions 1 to
     * 19 show limitText, while 20 and above reveal the refresh button, the prize button and the
     * number row. Either way the spinner and age text are hidden, so a choice can be made only
     * once. A null parent gives a null adapter, and nothing changes.
     */
    override fun onItemSelected(parent: AdapterView<*>?, v: View?,
                                position: Int, id: Long) {

        val selectSpinner = activity.findViewById<Spinner>(R.id.spinnerYear)
        val ageText = activity.findViewById<MaterialTextView>(R.id.ageText)
        val limitText = activity.findViewById<MaterialTextView>(R.id.limitText)

        if(selectSpinner.adapter.equals(parent?.adapter) && position != 0) {
            if(position < 20) {
                TransitionManager.beginDelayedTransition(
                    activity.window.decorView.rootView as ViewGroup)
                limitText.visibility = View.VISIBLE
            }
            else {

                TransitionManager.beginDelayedTransition(
                    activity.window.decorView.rootView as ViewGroup)
                val refreshBtn = activity.findViewById<ExtendedFloatingActionButton>(R.id.refreshLottoButton)
                val prizeBtn = activity.findViewById<ExtendedFloatingActionButton>(R.id.viewLottoPrize)
                val lottoHorizon = activity.findViewById<LinearLayout>(R.id.LottoHorizon)
                refreshBtn.visibility = View.VISIBLE
                lottoHorizon.visibility = View.VISIBLE
                prizeBtn.visibility = View.VISIBLE
            }
            selectSpinner.visibility = View.GONE
            ageText.visibility = View.GONE
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        //: No actions performed
    }

    companion object
    {
        @JvmStatic
        fun fetchFcmToken() {
          // Requests the FCM registration token asynchronously; TokenLogListener receives the
          // completed task whether it succeeded or failed.
          FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenLogListener())
        }
    }
}
