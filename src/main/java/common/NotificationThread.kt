package common

import android.os.Looper
import app.ui.AdPurchaseActivity
import app.ui.ReviewReminderTimer

/**
 * A looper thread for the daily reminder's timer, so it can run on after the activity is gone.
 */
class NotificationThread(val host: AdPurchaseActivity) : Thread() {
    init {
        isDaemon = true
    }

    override fun run() {
        Looper.prepare()
        ReviewReminderTimer(host).start()
        Looper.loop()
    }
}
