/*
 * Handles Firebase Cloud Messaging callbacks. A new device token is saved to ImPreference. Each
 * incoming message has its data payload copied into a Bundle. Unless the data carries a "notifly"
 * key, sendNotification builds and posts a notification from the notification payload's title,
 * body and image. That notification opens PushLinkActivity with the Bundle as extras, and the same
 * Bundle is then broadcast as "ACTION_REFRESH_PUSH". pushMessageReceived instead stores a Bundle
 * in BaseApplication.pushBundle and broadcasts "ACTION_BROADCAST_FOR_PUSH" to this package.
 */
package com.lorrilia.im.support.push

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lorrilia.im.R
import com.lorrilia.im.base.BaseApplication
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.user.core.util.sendBroadCast
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.PushLinkActivity

import java.net.HttpURLConnection
import java.net.URL
import java.util.Date

class FCMPushService : FirebaseMessagingService() {
    override fun onNewToken(deviceToken: String) {
        super.onNewToken(deviceToken)
        LogUtil.i("deviceToken : $deviceToken")

        ImPreference.setFcmToken(deviceToken)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val data = remoteMessage.data
        LogUtil.i(remoteMessage.toString())

        val option = Bundle()
        // Every data value is stored with putString, so receivers must read extras as strings,
        // whatever their original form.
        for (key in data.keys) {
            val value = remoteMessage.data[key]
            LogUtil.i("key : $key / value : $value")
            option.putString(key, value)
        }

        val title: String?
        val body: String?
        val image: Uri?

        title = remoteMessage.notification?.title
        body = remoteMessage.notification?.body
        image = remoteMessage.notification?.imageUrl


        // A message whose data has a "notifly" key gets no notification, activity extras or
        // refresh broadcast from this method.
        if (remoteMessage.data["notifly"] != null) {
            val data: String? = remoteMessage.data["notifly"]

        } else {
            sendNotification(title = title, msg = body, imageUrl = image, bundle = option)
        }
    }


    @SuppressLint("MissingPermission")
    private fun sendNotification(title: String? = "", msg: String? = "", imageUrl: Uri?, bundle: Bundle) {
        LogUtil.i("title : $title / msg : $msg / image: $imageUrl")
        val pm = this@FCMPushService.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val CHANNEL_ID = getString(R.string.etc_msg_notification_channel_id)

        // From Android O a channel id is required, and it must match the one created by
        // NewNotificationChannelManager. Older versions ignore channels, so an empty id is passed
        // there.
        val builder = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                NotificationCompat.Builder(this@FCMPushService, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_stat_notifly_default)
                    .setContentTitle(title)
                    .setContentText(msg)
                    .setChannelId(CHANNEL_ID)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                    .setVibrate(longArrayOf()).setAutoCancel(true)
            }

            else -> NotificationCompat.Builder(this@FCMPushService, "")
                .setSmallIcon(R.drawable.ic_stat_notifly_default)
                .setContentTitle(title)
                .setContentText(msg)
                .setStyle(NotificationCompat.BigPictureStyle())
                .setAutoCancel(true)
                .setVibrate(longArrayOf(500, 500, 500)) // 진동
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
        }

        // The image is downloaded and decoded inline before posting. If anything fails, the
        // exception is logged and the notification is posted without the picture, keeping
        // whichever style the builder already had.
        var bigPicture: Bitmap? = null
        if (imageUrl != null) {
            try {
                val url = URL(imageUrl.toString())
                val connection = url.openConnection()
                try {
                    bigPicture =
                        connection.getInputStream().use { BitmapFactory.decodeStream(it) }
                } finally {
                    (connection as? HttpURLConnection)?.disconnect()
                }
                builder.setLargeIcon(bigPicture)
                // bigLargeIcon(null) hides the large icon when the notification is expanded, so
                // only the big picture shows there, with the body as summary text.
                builder.setStyle(
                    NotificationCompat.BigPictureStyle().bigPicture(bigPicture).bigLargeIcon(null as Bitmap?)
                        .setSummaryText(msg)
                )
            } catch (e: Exception) {
                LogUtil.e("" + e.toString())
            }

        } else {
            // Without an image, BigTextStyle lets a long body show in full when expanded.
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(msg))
        }
        // toInt keeps only the low 32 bits of the millisecond clock: for example, 2^32 + 5 becomes
        // 5, and results can be negative. The value serves as both the notification id and the
        // PendingIntent request code, so each post gets its own PendingIntent and
        // FLAG_UPDATE_CURRENT doesn't overwrite another notification's extras.
        val uniId = Date().time.toInt()
        LogUtil.i("id : $uniId")

        val activityIntent = Intent(applicationContext, PushLinkActivity::class.java)
        activityIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                )
        // PushLinkActivity receives this action string together with the copied data Bundle as
        // extras.
        activityIntent.action = "ACTION_FROM_PUSH"
        activityIntent.putExtras(bundle)
        // Targeting Android 12 or later requires a mutability flag, so FLAG_IMMUTABLE is added
        // here.
        val mildNoticePending =
            PendingIntent.getActivity(this@FCMPushService, uniId, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        builder.setContentIntent(mildNoticePending)

        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(this)
        val notification = builder.build()
        // The notification is posted through the NotificationManager obtained at the start of this
        // method.
        pm.notify(uniId, notification)

        // Sent after posting, so listeners can refresh; the whole data Bundle is nested under the
        // "refreshData" extra.
        val refreshIntent = Intent("ACTION_REFRESH_PUSH").putExtra("refreshData", bundle)
        sendBroadCast(refreshIntent, applicationContext)
    }

    /**
     * Stores the Bundle in a static field on BaseApplication for later readers, then signals them.
     * setPackage limits delivery to receivers in this app.
     */
    private fun pushMessageReceived(pushBundle: Bundle) {
        LogUtil.i("")
        for (key in pushBundle.keySet()) {
            LogUtil.i("key : " + key + " data : " + pushBundle.getString(key))
        }

        BaseApplication.pushBundle = pushBundle
        val intent = Intent("ACTION_BROADCAST_FOR_PUSH").setPackage(packageName)
        sendBroadcast(intent)
    }
}
