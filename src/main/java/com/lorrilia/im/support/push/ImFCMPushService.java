/*
 * Receives Firebase Cloud Messaging callbacks. A new device token is saved through ImPreference.
 * Each message's data map is copied into a Bundle, which is first published to the rest of the app
 * and then shown as a system notification. Title and body come from the notification payload when
 * there is one, otherwise from the data keys "title" and "body". A message with neither shows
 * nothing. An optional "image" data URL becomes the large icon, and tapping the notification opens
 * PushLinkActivity with the same Bundle as extras.
 */
package com.lorrilia.im.support.push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.lorrilia.im.R;
import com.lorrilia.im.base.BaseApplication;
import com.lorrilia.im.user.core.remote.utils.ImPreference;
import com.lorrilia.im.util.LogUtil;
import com.lorrilia.im.view.PushLinkActivity;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class ImFCMPushService extends FirebaseMessagingService
{
    @Override
    public void onNewToken(String s)
    {
        super.onNewToken(s);

        // 푸시 토큰 가져오기
        LogUtil.d("deviceToken : " + s);
        // Firebase calls this whenever it issues a new registration token, so the stored value is
        // updated on every rotation, not only on first install.
        ImPreference.setFcmToken(s);    // 로컬에 FcmToken 저장
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        super.onMessageReceived(remoteMessage);

        Map<String, String> data = remoteMessage.getData();
        Bundle bundle = new Bundle();
        for (String key : data.keySet()) {
            String value = remoteMessage.getData().get(key);
            LogUtil.i("key : "+key+" / value : "+value);
            bundle.putString(key, value);
        }

        // The Bundle is published before any notification is built, and it is published even for a
        // message that ends up showing no notification.
        pushMessageReceived(bundle);

        if( remoteMessage.getNotification() != null ) {
            String title = remoteMessage.getNotification().getTitle();
            String message = remoteMessage.getNotification().getBody();

            LogUtil.d("getNotification :: title : " + title + ", message : " + message);
            sendNotification(title, message, bundle);
        }
        else if (remoteMessage.getData().size() > 0) {
            String title = remoteMessage.getData().get("title");
            String message = remoteMessage.getData().get("body");

            LogUtil.d("getData :: title : " + title + ", message : " + message);
            sendNotification(title, message, bundle);
        }
    }

    private void sendNotification(String title, String message, Bundle bundle) {

        LogUtil.d("title : " + title + ", message : " + message);

        NotificationCompat.Builder builder;
        // API 26 and up need a channel. This id is read from the same resource
        // NotificationChannelManager uses to create the channel, so the two stay tied to one
        // value.
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = getString(R.string.notification_default_channel_id);

            builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_notification_icon)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setChannelId(CHANNEL_ID)
                    .setAutoCancel(true)
                    .setVibrate(new long[0])
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        }else{
            builder = new NotificationCompat.Builder(this, "")
                    .setSmallIcon(R.drawable.ic_notification_icon)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setAutoCancel(true)
                    .setVibrate(new long[0])
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        }

        // Any failure here, such as a malformed URL or a network or stream error, is only logged.
        // The notification is still posted, just without a large icon.
        try {
            //checking whether image data is exists or not
            String urlImage = bundle.getString("image");
            LogUtil.i("image : "+urlImage);
            if (urlImage != null) {
                URL url = new URL(urlImage);
                // The connection is passed through Firebase Performance's instrument call before
                // the stream is opened, so the image download is recorded as a network request.
                URLConnection URLConnectionInstrument = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                InputStream input = URLConnectionInstrument.getInputStream();
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                input.close();
                builder.setLargeIcon(bitmap);
            }
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }

        // Example: a push on the 25th at 14:03:07 formats to "25140307", giving id 25140307. The
        // largest possible value, 31235959, fits in an int. Two pushes in the same second get the
        // same id, so the later one replaces the earlier notification.
        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("ddHHmmss", Locale.KOREA );
        String dateString = sdf.format ( currentTime );
        int notificationId = Integer.parseInt(dateString);

        Intent nativeIntent = getNativeIntent(getApplicationContext(), PushLinkActivity.class);
        nativeIntent.putExtras(bundle);

        // The notification id doubles as the request code, so each notification keeps its own
        // PendingIntent. FLAG_CANCEL_CURRENT drops an earlier matching one so the new extras are
        // delivered.
        builder.setContentIntent(
            PendingIntent.getActivity(
                getApplicationContext(),
                notificationId,
                nativeIntent,
                PendingIntent.FLAG_CANCEL_CURRENT
        ));

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.notify(notificationId, builder.build());
    }

    /**
     * NEW_TASK lets the activity start from the notification outside an existing task.
     * REORDER_TO_FRONT brings an already running PushLinkActivity forward instead of stacking
     * another. The fixed action marks the launch as coming from a push.
     */
    private Intent getNativeIntent(Context context, Class<?> nativeClass) {
        Intent nativeIntent = new Intent(context, nativeClass);
        nativeIntent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        );

        nativeIntent.setAction("ACTION_FROM_PUSH");
        return nativeIntent;
    }

    /**
     * 푸시 수신 행위를 다른 액티비티로 전달하기 위함
     */
    private void pushMessageReceived(Bundle data) {
        // This is a single static slot, so each push overwrites the previous Bundle. The broadcast
        // carries no extras, so receivers must read BaseApplication.pushBundle to get the data.
        BaseApplication.pushBundle = data;

        Intent intent = new Intent("ACTION_BROADCAST_FOR_PUSH");
        sendBroadcast(intent);
    }
}
