package com.telvidor.bluhatchapp.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.telvidor.bluhatchapp.R;
import com.telvidor.bluhatchapp.ui.seedAvailability.MarketConnectActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.Map;

/**
 * Receives Firebase Cloud Messaging pushes and shows each one as a local notification on
 * CHANNEL_ID.
 */
public class MyFirebaseInstanceIDService extends FirebaseMessagingService {
    private static final String CHANNEL_ID = "BluHatch_Channel_1";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);


        sendNotification(remoteMessage);
    }

    void sendNotification(RemoteMessage remoteMessage) {

        // Every getNotification() call below assumes a notification payload; a data-only message
        // has none and is not shown.
        if (remoteMessage.getNotification() == null) {
            return;
        }
        Log.d("receivedNotifMsg::", String.valueOf(remoteMessage.getNotification().getBody()));
        Log.d("receivedNotifMsg::111", new Gson().toJson(remoteMessage.getNotification()));
        Log.d("receivedNotifMsg::222", new Gson().toJson(remoteMessage.getData()));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(remoteMessage.getNotification().getTitle())
                .setContentText(remoteMessage.getNotification().getBody())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setStyle(new NotificationCompat.BigTextStyle())
                .setSmallIcon(R.mipmap.logo)
                .setAutoCancel(true);
        // Only these two titles, compared case-insensitively, get a tap action; any other
        // notification opens nothing when tapped.
        if ("Seed Requirement".equalsIgnoreCase(remoteMessage.getNotification().getTitle()) || "Seed Request".equalsIgnoreCase(remoteMessage.getNotification().getTitle())) {
            Map<String, String> params = remoteMessage.getData();

            // leadId and cultureId are copied from the data payload as they are; a missing key
            // puts a null extra.
            Intent notificationIntent = new Intent(MyFirebaseInstanceIDService.this, MarketConnectActivity.class);
            notificationIntent.putExtra("leadId",  params.get("leadId"));
            notificationIntent.putExtra("cultureId",  params.get("cultureId"));
            notificationIntent.putExtra("isFromNotification",  true);


            // Request code 0 with the update flag means a later notification replaces the extras
            // of an existing PendingIntent from an earlier message.
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(
                            MyFirebaseInstanceIDService.this,
                            0,
                            notificationIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                    );

            // Add the pending intent to the notification builder
            builder.setContentIntent(pendingIntent);
        }


        // The channel must exist before notify on API 26+, or the notification is not shown;
        // creating it again with the same id is harmless.
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        createNotificationChannel(notificationManager);
        // Id 0 is fixed, so each new message replaces the previous notification instead of
        // stacking.
        notificationManager.notify(0, builder.build());
    }

    private void createNotificationChannel(NotificationManager notificationManager) {


        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            String description = getString(R.string.description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);

            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            notificationManager.createNotificationChannel(channel);
        }
    }
}
