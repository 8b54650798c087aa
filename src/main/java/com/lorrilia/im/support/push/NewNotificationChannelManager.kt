/*
 * Creates the one notification channel that FCMPushService posts to, reading the channel id from
 * the same string resource. It must run before notifications are posted on Android O and later; on
 * older versions it does nothing. Calling it again with an existing id does not reset the
 * importance, light or vibration settings the channel was first created with.
 */
package com.lorrilia.im.support.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build

import com.lorrilia.im.R

import kotlin.jvm.JvmStatic

object NewNotificationChannelManager {
    @JvmStatic
    fun createChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val CHANNEL_ID = context.getString(R.string.etc_msg_notification_channel_id)
            val name = context.getString(R.string.etc_default_notification)
            val description = context.getString(R.string.etc_msg_notice_default_notification)

            // IMPORTANCE_HIGH lets notifications on this channel make a sound and appear as
            // heads-up.
            val notificationChannel = NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.description = description
            notificationChannel.setShowBadge(false)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationChannel.lightColor = Color.YELLOW

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // If a channel with this id already exists, only its name and description are updated.
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

}
