/*
 * WorkManager task that posts a weekday reminder. doWork passes the "hour" input to
 * showNotification. That method names today's weekday in English, picks the string resource for
 * that day, and posts it on the "daily_notifications" channel; tapping the notification opens
 * HomeActivity. It shares its channel, PendingIntent request code and hour-based notification ID
 * with the month-wise worker.
 */
package com.ixvilor.babyphotoeditor.localnotification;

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
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.activity.HomeActivity;
import com.ixvilor.babyphotoeditor.utils.CommanUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class NotificationWorkerWeekWise extends Worker {

    /**
     * Holds the English weekday name computed on the latest run; it is used only to choose the
     * message.
     */
    String dayOfTheWeek;
    String notificationMsg;

    public NotificationWorkerWeekWise(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data inputData = getInputData();
        // Defaults to -1 when no "hour" was supplied; it is used only as the notification ID.
        int hour = inputData.getInt("hour", -1);

        showNotification(hour);
        return Result.success();
    }

    private void showNotification(int hour) {
        Context context = getApplicationContext();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Setup notification channel for Android O and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Same channel ID and settings as the month-wise worker, so both post into one
            // channel; creating it again is allowed.
            NotificationChannel channel = new NotificationChannel("daily_notifications", "Daily Notifications", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        // day wise msg
        Date date = Calendar.getInstance().getTime();
        // Locale.ENGLISH keeps the "EEEE" output in English whatever the device language, so every
        // day hits one of the seven case labels below and notificationMsg is always set.
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        dayOfTheWeek = simpleDateformat.format(date.getTime());
        CommanUtils.printLog("====dayOfTheWeek",dayOfTheWeek);
        switch (dayOfTheWeek) {
            case "Sunday":
                notificationMsg = context.getResources().getString(R.string.local_notification_msg_sunday);
                break;
            case "Monday":
                notificationMsg = context.getResources().getString(R.string.local_notification_msg_monday);
                break;
            case "Tuesday":
                notificationMsg = context.getResources().getString(R.string.local_notification_msg_tuesday);
                break;
            case "Wednesday":
                notificationMsg = context.getResources().getString(R.string.local_notification_msg_wednesday);
                break;
            case "Thursday":
                notificationMsg = context.getResources().getString(R.string.local_notification_msg_thrusday);
                break;
            case "Friday":
                notificationMsg = context.getResources().getString(R.string.local_notification_msg_friday);
                break;
            case "Saturday":
                notificationMsg = context.getResources().getString(R.string.local_notification_msg_saturday);
                break;
        }

        Intent intent = new Intent(context, HomeActivity.class);
        // CLEAR_TOP brings an existing HomeActivity forward and clears the activities above it
        // rather than stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 444 matches the month-wise worker, but the target activity differs, so the
        // PendingIntents are distinct.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 444, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Get the default notification sound
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Create notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "daily_notifications")
                .setContentText(notificationMsg)
                .setSmallIcon(R.drawable.app_icon)// Set your notification icon
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(soundUri)
                .setContentIntent(pendingIntent);

        // A month-wise notification posted with the same hour value shares this ID, so whichever
        // posts later replaces the other.
        notificationManager.notify(hour, builder.build()); // Use hour as ID
    }

}
