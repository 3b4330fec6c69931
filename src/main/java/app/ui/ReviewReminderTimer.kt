/*
 * Posts a reminder notification once a ten-minute countdown ends, at most once per day. The
 * countdown runs 600000 ms with 5000 ms ticks that do nothing. onFinish checks the activity's
 * notificationsDisabled flag and the LastNotiTimeA time in the Main preferences, then builds a
 * notification that reopens the activity in a fresh task. It creates the reminder channel on API
 * 26 and up, posts or queues the notification under id 101, and then records the time.
 */
package app.ui

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.solnerix.travel.hokkaido.R
import notification.ChannelCheck
import notification.ChannelSetup
import notification.NotificationChannels
import java.util.Date
import java.util.Locale

class ReviewReminderTimer(val mainState: AdPurchaseActivity) : CountDownTimer(600000, 5000)
{
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        if(mainState.notificationsDisabled)
            return;

        val sharedPreferences =
            mainState.activity.getSharedPreferences("Main", Context.MODE_PRIVATE)
        val lastNoti = sharedPreferences.getLong("LastNotiTimeA", 0)
        // 0 means no reminder was ever recorded and always lets this one through.
        val currentNoti = Date().time - lastNoti
        // At most one reminder per day
        if(lastNoti != 0L && currentNoti <= DateUtils.DAY_IN_MILLIS)
            // e.g. with the last reminder at T, the difference at exactly T plus one day equals
            // DAY_IN_MILLIS and the reminder is still skipped; one millisecond later it posts.
            // Early returns leave the stored time unchanged.
            return

        var message = mainState.activity.getString(R.string.app_name)
        // Outside Korean locales a space separates the app name from the following text.
        if(Locale.getDefault().language != "ko")
            message += " "

        message += mainState.activity.getString(R.string.pre_noti) + " " + mainState.activity.getString(R.string.notimsg)

        val intent = Intent(mainState.activity, mainState.activity.javaClass)
        // NEW_TASK together with CLEAR_TASK replaces the existing task with a fresh instance of
        // the same activity class.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        var flag = 0
        // On API 23 and up the PendingIntent is created immutable; below that no mutability flag
        // is passed.
        flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag or PendingIntent.FLAG_IMMUTABLE
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag or PendingIntent.FLAG_MUTABLE
        } else {
            flag
        }
        val pendingIntent = PendingIntent.getActivity(mainState.activity, 0, intent, flag)
        val mNotiBuilder =
            NotificationCompat.Builder(mainState.activity.applicationContext, "ChannelNotification01")
        // Builder fields are assigned directly; title, text and big text go through
        // limitCharSequenceLength, which truncates overly long text.
        mNotiBuilder.mNotification.icon = R.mipmap.ic_launcher
        mNotiBuilder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength(mainState.activity.getString(R.string.app_name))
        mNotiBuilder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(message)
        val style = NotificationCompat.BigTextStyle()
        style.mBigText = NotificationCompat.Builder.limitCharSequenceLength(message)
        mNotiBuilder.setStyle(style)
        mNotiBuilder.mPriority = NotificationCompat.PRIORITY_DEFAULT
        mNotiBuilder.mContentIntent = pendingIntent
        mNotiBuilder.setAutoCancel(true)

        // From API 26 a notification needs a registered channel, so the reminder channel is
        // created before posting; creating an existing channel again is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelCheck.requireApi26()
            val channel: NotificationChannel = NotificationChannels.reminderChannel()
            ChannelSetup.prepare(channel)
            val notificationManager =
                mainState.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        val applicationContext = mainState.activity.applicationContext
        val notificationManagerCompat = NotificationManagerCompat(applicationContext)
        val notification: Notification = mNotiBuilder.build()
        val extras: Bundle? = notification.extras
        val useSideChannel = extras != null && extras.getBoolean("android.support.useSideChannel")
        // If the side-channel extra is set, the notification is queued to a lazily created
        // side-channel manager under sLock, and any copy posted directly under id 101 is
        // cancelled; otherwise it is posted directly. The fixed id 101 makes each new reminder
        // replace the previous one.
        if (useSideChannel) {
            val task = NotificationManagerCompat.NotifyTask(applicationContext.packageName, notification)
            synchronized(NotificationManagerCompat.sLock) {
                if (NotificationManagerCompat.sSideChannelManager == null) {
                    NotificationManagerCompat.sSideChannelManager = NotificationManagerCompat.SideChannelManager(applicationContext.applicationContext)
                }
                NotificationManagerCompat.sSideChannelManager.mHandler.obtainMessage(0, task).sendToTarget()
            }
            notificationManagerCompat.mNotificationManager.cancel(null, 101)
        } else {
            notificationManagerCompat.mNotificationManager.notify(null, 101, notification)
        }

        val editor = sharedPreferences.edit()
        // Written only after posting; apply saves it in the background.
        editor.putLong("LastNotiTimeA", Date().time)
        editor.apply()
    }
}
