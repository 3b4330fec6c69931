/*
 * Receives Firebase Cloud Messaging callbacks. A message with a data payload enqueues a one-time
 * MyWorker through WorkManager. A message with a notification payload becomes a local notification
 * that opens targetActivity, or WebActivity when that is null. A new registration token goes to
 * sendRegistrationTokenToServer, which logs it.
 */
package com.solnerix.crispylib

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.Worker
import com.solnerix.travel.hokkaido.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import notification.ChannelCheck
import notification.NotificationChannels

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.from)
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)

            // Each data message enqueues a separate one-time request.
            val oneTimeWorkRequest: OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(MyWorker::class.java).build()
            val workManager = WorkManager.getInstance(this)
            workManager.enqueue(oneTimeWorkRequest).result
        }

        val notification = remoteMessage.notification

        if (notification != null) {
            Log.d(TAG, "Message Notification Body: " + notification.body)
            val messageBody = notification.body

            val channelId = "1"


            val intent: Intent
            // targetActivity is read at delivery time, so it must be set before the message
            // arrives to take effect.
            if (targetActivity == null) {
                intent = Intent(this, WebActivity::class.java)
            } else {
                intent = Intent(this, targetActivity)
            }
            // With CLEAR_TOP, if the activity is already in the task, the activities above it are
            // closed and it is brought forward.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            val pendingIntent = PendingIntent.getActivity(this, 0,
            intent, PendingIntent.FLAG_IMMUTABLE)

            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // The body may be null, in which case the notification shows only the fixed title.
            val notificationBuilder = NotificationCompat.Builder(this, channelId).apply {
                setSmallIcon(R.mipmap.ic_launcher)
                setContentTitle("FCM Message")
                setContentText(messageBody)
                setAutoCancel(true)
                setSound(defaultSoundUri)
                setContentIntent(pendingIntent)
            }


            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelCheck.requireApi26()
                // Creating a channel whose id already exists does not duplicate it; the channel's
                // id must be "1" to match the builder, since on API 26 and above a notification on
                // a missing channel is not shown.
                notificationManager.createNotificationChannel(NotificationChannels.messageChannel())
            }

            // The fixed id 0 means each new message replaces the previous notification instead of
            // stacking.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
        }

    }

    /**
     * Called when the registration token is updated.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")

        sendRegistrationTokenToServer(token);
    }

    private fun sendRegistrationTokenToServer(token: String) {
        Log.d(TAG, "sendRegistrationTokenToServer($token)")
    }

    /**
     * Worker.doWork runs on a WorkManager background thread; returning success marks the request
     * finished without a retry.
     */
    class MyWorker(appContext: Context, workerParams: WorkerParameters) :
        Worker(appContext, workerParams) {
        override fun doWork(): Result {
            return Result.Success()
        }
    }

    companion object {
        // Activity opened from the notification; WebActivity when not set.
        var targetActivity: Class<*>? = null
        private const val TAG = "MyFirebaseMsgService"
    }
}
