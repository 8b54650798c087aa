/*
 * Creates the app's default high-importance notification channel on API 26 and later, and does
 * nothing on older versions. ImFCMPushService posts to this channel through the same channel id
 * resource.
 */
package com.lorrilia.im.support.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import com.lorrilia.im.R;

public class NotificationChannelManager {

    public static void createChannel(Context context)
    {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String CHANNEL_ID = context.getString(R.string.notification_default_channel_id);


            String CHANNEL_NAME = context.getString(R.string.notification_default_channel_name);
            String CHANNEL_DESC = context.getString(R.string.notification_default_channel_desc);

            NotificationManager notifManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creation is skipped when the channel already exists, so later changes to these
            // settings or strings never reach devices that already have the channel.
            if( notifManager.getNotificationChannel(CHANNEL_ID) == null ) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                        CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);

                channel.setDescription(CHANNEL_DESC);
                channel.enableLights(true);
                channel.setLightColor(Color.YELLOW);
                channel.enableVibration(true);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                // Notifications posted to this channel do not add a launcher badge.
                channel.setShowBadge(false);

                notifManager.createNotificationChannel(channel);
            }
        }
    }

}
