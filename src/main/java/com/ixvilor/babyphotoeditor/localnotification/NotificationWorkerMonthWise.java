/*
 * Background WorkManager task that checks whether today is two days before, one day before, or on
 * one of the baby's first twelve monthly anniversaries, and if so posts a milestone notification.
 * doWork passes the "hour" input value to showNotification. That method reads the name, birth date
 * and gender through SharedPreferenceUtils and builds 36 date strings with
 * getMonthlyAnniversaryDates. It pairs each date by index with a message. On a matching date it
 * posts a notification on the "daily_notifications" channel, and tapping it opens
 * UniqueFrameActivity with a boy or girl frame category.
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
import com.ixvilor.babyphotoeditor.activity.UniqueFrameActivity;
import com.ixvilor.babyphotoeditor.model.DateModel;
import com.ixvilor.babyphotoeditor.utils.CommanUtils;
import com.ixvilor.babyphotoeditor.utils.SharedPreferenceUtils;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;

public class NotificationWorkerMonthWise extends Worker {

    /**
     * Set only when today matches an anniversary date; otherwise it keeps whatever a previous call
     * left in it.
     */
    String notificationMsg;
    String dayOfTheWeek;
    /**
     * The "Baby" default is overwritten at the start of every showNotification call by the stored
     * name, before any message is built.
     */
    String userName = "Baby";

    public NotificationWorkerMonthWise(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data inputData = getInputData();
        // Falls back to -1 when the scheduler supplied no "hour"; the value serves only as the
        // notification ID and does not affect which message is chosen.
        int hour = inputData.getInt("hour", -1);

        showNotification(hour);
        // Reports success whether or not a date matched; only an exception thrown in
        // showNotification keeps this line from running.
        return Result.success();
    }

    private void showNotification(int hour) {
        Context context = getApplicationContext();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Setup notification channel for Android O and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The ID must equal the one passed to the builder below. Creating an existing channel
            // again on each run is allowed, but it does not reset the importance a user has
            // changed.
            NotificationChannel channel = new NotificationChannel("daily_notifications", "Daily Notifications", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        // Get Baby name
        userName = SharedPreferenceUtils.getUserName();
        CommanUtils.printLog("====userName",userName);

        // Get the stored birth date
        String birthDate = SharedPreferenceUtils.getBirthDate(context, SharedPreferenceUtils.KEY_BIRTH_DATE);
        CommanUtils.printLog("====birthDate",birthDate);

        // Get the current date using java.time
        LocalDate today = LocalDate.now();

        // Set the date format
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy");

        // Format today's date
        String todayDate = today.format(formatter);
        CommanUtils.printLog("====todayDate",todayDate);


        // Convert the birthdate string into a LocalDate object
        LocalDate birthday = LocalDate.parse(birthDate, formatter);

        // Call the function to get the list of monthly anniversary dates
        ArrayList<String> monthlyAnniversaryDates = getMonthlyAnniversaryDates(birthday, formatter);


        // month wise msg list
        ArrayList<String> monthWiseMsgList = new ArrayList<>(Arrays.asList(
                "2 days to go for your " + userName + "'s 1-month milestone! Get ready to celebrate!",
                "1 day to go for your " + userName + "'s 1-month milestone! Get ready with a Baby Photo Frame!",
                "Hooray! Your " + userName + " is 1 month old today! Celebrate with a special Baby Photo Frame!",

                "Your " + userName + "'s 2-month milestone is in 2 days! Time to plan a frame-worthy moment!",
                "Just 1 day left for your " + userName + " to turn 2 months! Prepare to capture the moment!",
                "Your " + userName + " is 2 months old today! Capture the moment with a beautiful frame!",

                "2 days left for your " + userName + "'s 3-month milestone! Capture the memories soon!",
                "Only 1 day to go for your " + userName + "'s 3-month milestone! Frame the memories tomorrow!",
                "Three cheers for 3 months! Your " + userName + " is growing fast—time for another frame!",

                "Get ready—your " + userName + " turns 4 months old in 2 days!",
                "1 more day till your " + userName + " turns 4 months old! Celebrate with a photo frame!",
                "It's 4 months of joy! Celebrate your " + userName + "'s milestone with a perfect photo frame!",

                "Countdown: 2 days to go for your " + userName + "'s 5-month milestone!",
                "The 5-month milestone is tomorrow! Get your " + userName + "'s Photo Frame ready!",
                "Your little one is 5 months old today! Frame the moment with love!",

                "Half a year is almost here! Just 2 days to go till 6 months!",
                "1 day left till your " + userName + " is 6 months old! Time to prepare a special frame!",
                "6 months already! Half a year of smiles—make it memorable with a frame!",

                "Mark your calendar—2 days left for your " + userName + "'s 7-month celebration!",
                "Countdown alert: 1 day to go for your " + userName + "'s 7-month milestone!",
                "Lucky number 7! Your " + userName + " is 7 months old—capture the joy today!",

                "Only 2 days to go for your " + userName + "'s 8-month milestone! Celebrate the joy soon!",
                "Just 1 day left for your " + userName + "'s 8-month celebration! Create memories tomorrow!",
                "8 months of cuteness! Celebrate your " + userName + "'s milestone with a sweet frame!",

                "2 days left till your " + userName + " is 9 months old—capture the moment!",
                "1 more day till your " + userName + " is 9 months old—don’t miss out on framing the moment!",
                "9 months and counting! Frame this special day with love!",

                "Double digits coming soon! 2 days left for your " + userName + "'s 10-month milestone!",
                "Just 1 day remaining for your " + userName + " to complete 10 months! Get a frame ready!",
                "Double digits! Your " + userName + " is 10 months old—time for a special photo frame!",

                "The 11-month milestone is just 2 days away! Plan a special celebration!",
                "1 day away from your " + userName + "'s 11-month milestone! Capture the joy!",
                "11 months of happiness! Celebrate with a delightful Baby Photo Frame!",

                "It’s almost 1 year of joy! Only 2 days to go till the 12-month milestone!",
                "The 1-year milestone is almost here—1 day to go! Prepare your frame!",
                "A whole year of love! Your " + userName + " is 12 months old—mark this moment forever!"
                        ));

        // Prepare the final list of DateModel objects
        ArrayList<DateModel> dateMessageList = new ArrayList<>();

        // Messages come in groups of three per month, in the same -2, -1, 0 day order as the
        // dates, so index i pairs them. The list must keep 36 entries or get(i) throws
        // IndexOutOfBoundsException. Example: a birth date of 15-01-2024 gives index 0
        // "13-02-2024" with the 1-month "2 days to go" text, and index 5 "15-03-2024" with "2
        // months old today".
        for (int i = 0; i < monthlyAnniversaryDates.size(); i++) {
            String date = monthlyAnniversaryDates.get(i);
            String message = monthWiseMsgList.get(i);
            dateMessageList.add(new DateModel(date, message));
        }

        // Now check if today matches any date in dateMessageList
        for (DateModel dateMessage : dateMessageList) {
            // Consecutive anniversaries are at least 28 days apart, so at most one entry matches a
            // given day. Dates after the twelfth anniversary never match, and nothing is posted.
            if (dateMessage.getDate().equals(todayDate)) {
                CommanUtils.printLog("=====Match found!", "Date: " + dateMessage.getDate() + ", Message: " + dateMessage.getMessage());
                notificationMsg = dateMessage.getMessage();

                Intent intent = new Intent(context, UniqueFrameActivity.class);


                // Only a true gender flag selects the boy collection; any other result falls
                // through to the girl collection.
                if (SharedPreferenceUtils.getIsGenderIsBoy(context, SharedPreferenceUtils.KEY_GENDER)){
                    CommanUtils.printLog("=====FRAME_CATEGORY", "Boy Month Collection");
                    intent.putExtra("frame_category", "Boy Month Collection");
                }else {
                    CommanUtils.printLog("=====FRAME_CATEGORY", "Girl Month Collection");
                    intent.putExtra("frame_category", "Girl Month Collection");
                }

                // CLEAR_TOP reuses an existing UniqueFrameActivity in the task and removes the
                // activities above it instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The week-wise worker also uses request code 444, but its intent targets another
                // activity, so the two PendingIntents stay separate. FLAG_UPDATE_CURRENT replaces
                // the extras on an existing match, so the latest frame_category is the one
                // delivered. FLAG_IMMUTABLE is required when targeting Android 12 or later.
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

                // The week-wise worker also uses hour as its notification ID, so a notification
                // from either worker with the same hour replaces the one already shown.
                notificationManager.notify(hour, builder.build()); // Use hour as ID
            }
        }
    }

    /**
     * For months 1 to 12 after birth, returns the day two before, the day before and the
     * anniversary itself, giving 36 strings. plusMonths clamps to the month's last day, so a birth
     * date of 31-01-2024 yields "27-02-2024", "28-02-2024" and "29-02-2024" for month one. The
     * birth date itself (month 0) is never included.
     */
    public static ArrayList<String> getMonthlyAnniversaryDates(LocalDate birthday, DateTimeFormatter formatter) {
        ArrayList<String> dates = new ArrayList<>();

        for (int i = 1; i <= 12; i++) {
            LocalDate anniversary = birthday.plusMonths(i);

            // Add the date 2 days before, 1 day before, and the anniversary date itself
            dates.add(anniversary.minusDays(2).format(formatter));
            dates.add(anniversary.minusDays(1).format(formatter));
            dates.add(anniversary.format(formatter));
        }

        return dates;
    }


}
