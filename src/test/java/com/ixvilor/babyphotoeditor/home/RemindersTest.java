/*
 * Checks the local reminder workers against a real WorkManager that startWorkManager sets up again
 * for each test. Home must enqueue the week-wise and month-wise workers once each as daily
 * periodic work. The week worker posts today's weekday message as notification 10, and tapping it
 * opens Home. The month worker posts only on milestone dates from getMonthlyAnniversaryDates,
 * naming the baby and opening UniqueFrameActivity for the gender's collection. storeBaby writes
 * the name, birth date and gender before each run, and runWorker runs a worker as a one-time
 * request and waits until it succeeds.
 */
package com.ixvilor.babyphotoeditor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.activity.HomeActivity;
import com.ixvilor.babyphotoeditor.activity.UniqueFrameActivity;
import com.ixvilor.babyphotoeditor.localnotification.NotificationWorkerMonthWise;
import com.ixvilor.babyphotoeditor.localnotification.NotificationWorkerWeekWise;
import com.ixvilor.babyphotoeditor.utils.SharedPreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    /**
     * Same pattern as the stored birth date and the milestone list, so dates compare as strings.
     */
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        startWorkManager(app);
        // an odd open counter: no rating prompt on Home
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("INTERSTITIAL_COUNTER", 1).commit();
    }

    @Test
    public void homeSchedulesTheTwoDailyWorkersOnce() throws Exception {
        // Home is set up twice, yet only one WorkInfo per tag may exist, so a second start must
        // not add another copy of the work.
        Robolectric.buildActivity(HomeActivity.class).setup();
        Robolectric.buildActivity(HomeActivity.class).setup();
        WorkManager workManager = WorkManager.getInstance(app);
        for (Class<?> worker : new Class<?>[]{NotificationWorkerWeekWise.class, NotificationWorkerMonthWise.class}) {
            List<WorkInfo> infos = workManager.getWorkInfosByTag(worker.getName()).get();
            assertEquals(worker.getSimpleName(), 1, infos.size());
            assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());
            assertEquals(TimeUnit.DAYS.toMillis(1), infos.get(0).getPeriodicityInfo().getRepeatIntervalMillis());
        }
    }

    @Test
    public void weekWorkerPostsTodaysMessageThatOpensHome() throws Exception {
        runWorker(NotificationWorkerWeekWise.class);
        // Both workers post under notification id 10.
        Notification notification = shadowOf(notificationManager()).getNotification(10);
        assertEquals(todaysWeekMessage(), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void monthWorkerPostsOnAMilestoneDateAndOpensTheGendersFrames() throws Exception {
        // The birth date starts one month back and moves forward a day at a time until today falls
        // in the first triple, the three days up to the first monthly birthday.
        LocalDate today = LocalDate.now();
        // a birth date about one month back whose month-1 window holds today
        LocalDate birthday = today.minusMonths(1);
        while (!NotificationWorkerMonthWise.getMonthlyAnniversaryDates(birthday, FORMAT).subList(0, 3)
                .contains(today.format(FORMAT))) {
            birthday = birthday.plusDays(1);
        }
        // false stores a girl, which is why the tap opens "Girl Month Collection".
        storeBaby("Mia", birthday, false);
        runWorker(NotificationWorkerMonthWise.class);

        Notification notification = shadowOf(notificationManager()).getNotification(10);
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Mia"));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(UniqueFrameActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("Girl Month Collection", tap.getStringExtra("frame_category"));
    }

    @Test
    public void monthWorkerPostsNothingAwayFromAMilestone() throws Exception {
        // A ten-day-old birth date lies before the first triple, so no date of the 36 is today.
        storeBaby("Mia", LocalDate.now().minusDays(10), true);
        runWorker(NotificationWorkerMonthWise.class);
        assertEquals(0, shadowOf(notificationManager()).size());
    }

    @Test
    public void theDayBeforeMonthTenSaysOneDayWithTheName() throws Exception {
        LocalDate today = LocalDate.now();
        // Month ten takes entries 27 to 29, and entry 29 is the birthday itself, so entry 28 is
        // the day before. The start is tomorrow minus ten months, and up to three one-day shifts
        // absorb month-length clipping; if none fits, the test is skipped rather than failed.
        LocalDate birthday = today.plusDays(1).minusMonths(10);
        for (int i = 0; i < 3 && !NotificationWorkerMonthWise.getMonthlyAnniversaryDates(birthday, FORMAT).get(28)
                .equals(today.format(FORMAT)); i++) {
            birthday = birthday.plusDays(1);
        }
        org.junit.Assume.assumeTrue("no birth date puts today on that slot",
                NotificationWorkerMonthWise.getMonthlyAnniversaryDates(birthday, FORMAT).get(28).equals(today.format(FORMAT)));
        storeBaby("Mia", birthday, true);
        runWorker(NotificationWorkerMonthWise.class);
        String text = shadowOf(notificationManager()).getNotification(10).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        assertTrue(text, text.contains("1 day") && text.contains("Mia") && text.contains("10"));
    }

    @Test
    public void milestoneDatesAreTheThreeDaysUpToEachOfTwelveMonthlyBirthdays() {
        List<String> dates = NotificationWorkerMonthWise.getMonthlyAnniversaryDates(LocalDate.of(2024, 1, 31), FORMAT);
        // Twelve monthly birthdays with three days each give 36 entries.
        assertEquals(36, dates.size());
        // For a birth on the last day of a 31-day month, the days in shorter months are clipped so
        // that the triple ends on that month's last day; entries 5, 29 and 35 are the birthdays of
        // months 2, 10 and 12.
        assertEquals(List.of("27-02-2024", "28-02-2024", "29-02-2024"), dates.subList(0, 3));
        assertEquals("31-03-2024", dates.get(5));
        assertEquals("30-11-2024", dates.get(29));
        assertEquals("31-01-2025", dates.get(35));
    }

    /**
     * What WorkManagerInitializer does at app start (Robolectric's runner installs no manifest
     * providers), after dropping the previous test's instance. The process name is the package
     * name, as on a device, so WorkManager runs work in this process.
     */
    public static void startWorkManager(Application app) throws Exception {
        app.getApplicationInfo().processName = app.getPackageName();
        // WorkManager can be initialised only once per process, so both static instances are
        // cleared first; the field is private, hence the reflection.
        WorkManagerImpl.setDelegate(null);
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        WorkManager.initialize(app, new Configuration.Builder().build());
    }

    private void storeBaby(String name, LocalDate birthday, boolean boy) {
        // The worker reads the name, birth date and gender from these preferences.
        SharedPreferenceUtils.setUserName(name);
        SharedPreferenceUtils.setBirthDate(app, SharedPreferenceUtils.KEY_BIRTH_DATE, birthday.format(FORMAT));
        SharedPreferenceUtils.saveIsGenderIsBoy(app, SharedPreferenceUtils.KEY_GENDER, boy);
    }

    /** Runs the worker as WorkManager does (input hour 10, as Home gives it) and waits for it to finish. */
    private void runWorker(Class<? extends ListenableWorker> worker) throws Exception {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker)
                .setInputData(new Data.Builder().putInt("hour", 10).build()).build();
        WorkManager workManager = WorkManager.getInstance(app);
        // Waiting on the enqueue result makes sure the request is stored before its state is read.
        workManager.enqueue(request).getResult().get();
        WorkInfo info = workManager.getWorkInfoById(request.getId()).get();
        // The loop polls up to 500 times, about five seconds, and idles the main looper on each
        // pass so work posted to it can run; a timeout shows as a failed assertion naming the last
        // state.
        for (int i = 0; i < 500 && !info.getState().isFinished(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            info = workManager.getWorkInfoById(request.getId()).get();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private String todaysWeekMessage() {
        int[] byDay = {R.string.local_notification_msg_sunday, R.string.local_notification_msg_monday,
                R.string.local_notification_msg_tuesday, R.string.local_notification_msg_wednesday,
                R.string.local_notification_msg_thrusday, R.string.local_notification_msg_friday,
                R.string.local_notification_msg_saturday};
        // getValue numbers Monday 1 to Sunday 7, and % 7 turns Sunday into 0 to match the array,
        // which starts with Sunday; Monday stays 1.
        return app.getString(byDay[LocalDate.now().getDayOfWeek().getValue() % 7]);
    }
}
