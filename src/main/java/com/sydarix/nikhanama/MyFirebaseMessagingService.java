/*
 * Turns incoming FCM notification payloads into a system notification that opens MainActivity when
 * tapped. onMessageReceived takes the title and body and passes them to sendNotification, which
 * builds the notification on a fixed channel, creates that channel on Android O and later, and
 * posts it.
 */
package com.sydarix.nikhanama;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * listen for messages from the Firebase Cloud Messaging (FCM) service.
 * */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Trigger when a message is received from the app server*/
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // checking if the message from the FCM service includes a notification payload
        if (remoteMessage.getNotification()!=null){
            final String message = remoteMessage.getNotification().getBody();
            sendNotification(remoteMessage.getNotification().getTitle(), message);
        }

    }

   //Trigger a notification
    private void sendNotification(String title,String messageBody) {
        Intent intent = new Intent(this, MainActivity.class);
        // If MainActivity is already in the task, the activities above it are closed when it is
        // brought forward.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE is required when targeting Android 12 or later; the fixed request code 0
        // makes every notification share one PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_IMMUTABLE);

        // The builder and the created channel must use this same id, or on Android O and later the
        // notification has no channel to post to.
        String channelId = "fcm_default_channel";
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.icon)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so doing this
            // on every message is harmless.
            NotificationChannel channel = ApiCompatHelper.createChannel(channelId,"Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes each new message replace the previous notification rather than add
        // another.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }


}
