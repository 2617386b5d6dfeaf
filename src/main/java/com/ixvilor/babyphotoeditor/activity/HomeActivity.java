/*
 * Runs the app's home screen, which connects each feature card to its screen and starts the
 * app-wide services. onCreate works in a fixed order: it runs the consent check, sets up the UI
 * (rating prompt, daily notification work, click wiring, update check), starts Firebase, starts
 * billing, asks for notification permission and preloads ads. A card tap goes through onClick.
 * Most routes show an interstitial through AdsUtils and start the target screen only from its
 * onFinish callback. Some routes first need the server base URL or storage permission, and
 * onRequestPermissionsResult finishes those routes after a grant. The billing callbacks write the
 * ad-free flag in SharedPreferenceUtils, and initUI reads it on a later pass.
 */
package com.ixvilor.babyphotoeditor.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.adapter.MyCreationHomeAdapter;
import com.ixvilor.babyphotoeditor.elrino.AdsUtils;
import com.ixvilor.babyphotoeditor.elrino.SharedPref;
import com.ixvilor.babyphotoeditor.college.activity.GallaryForCollageMakerActivity;
import com.ixvilor.babyphotoeditor.databinding.ActivityHomeBinding;
import com.ixvilor.babyphotoeditor.localnotification.NotificationWorkerMonthWise;
import com.ixvilor.babyphotoeditor.localnotification.NotificationWorkerWeekWise;
import com.ixvilor.babyphotoeditor.utils.CommanUtils;
import com.ixvilor.babyphotoeditor.utils.Constants;
import com.ixvilor.babyphotoeditor.utils.ExitDialogFragment;
import com.ixvilor.babyphotoeditor.utils.LocaleHelper;
import com.ixvilor.babyphotoeditor.utils.SharedPreferenceUtils;

import games.moisoni.google_iab.BillingConnector;
import games.moisoni.google_iab.BillingEventListener;
import games.moisoni.google_iab.enums.ProductType;
import games.moisoni.google_iab.models.BillingResponse;
import games.moisoni.google_iab.models.ProductInfo;
import games.moisoni.google_iab.models.PurchaseInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Registers itself as the click listener for every card, so all card taps meet in onClick and are
 * told apart by view id.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code for the storage permission asked for by the collage route;
     * onRequestPermissionsResult opens the collage gallery when it comes back granted.
     */
    public static final int HOME_READ_WRITE_STORAGE_CREATION = 120;
    /**
     * Request code for the storage permission asked for by the collection route; a granted result
     * opens CollectionActivity.
     */
    public static final int READ_WRITE_STORAGE_CREATION = 60;
    public static final int GALLERY_ACTIVITY_REQUEST_CODE = 12;
    ActivityHomeBinding binding;
    private File[] listFile;
    private ArrayList<String> filePathStrings = new ArrayList<>();
    File file;
    SharedPreferenceUtils appPreferences;
    MyCreationHomeAdapter adapter;
    RecyclerView recyclerView;
    RelativeLayout relativeNativeAds;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ProgressDialog mProgressDialog;
    private String croppedImageFileName;
    BillingConnector billingConnector;
    private ConsentInformation consentInformation;
    private ConsentForm consentForm;
    /**
     * Passed to startUpdateFlowForResult, so onActivityResult can tell the update flow's result
     * from other results.
     */
    private static final int REQUEST_CODE_UPDATE = 123;
    /**
     * Set only inside appUpdate(); stays null if creation throws, which is why onResume checks it
     * before use.
     */
    private AppUpdateManager appUpdateManager;
    LinearLayout lytBottom;

    public static Bitmap bmp;


    /**
     * These three subscription ids are used twice: initializeBillingClient registers them, and
     * checkPurchasedProduct matches returned purchases against the same values.
     */
    public static String SKU_ID_SIX_MONTH = Constants.SKU_ID_SIX_MONTH;
    public static String SKU_ID_1_MONTH = Constants.SKU_ID_MONTH;
    public static String SKU_ID_WEEKLY = Constants.SKU_ID_WEEKLY;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The calls below run in sequence, so anything that needs appUpdateManager or
        // appPreferences has to come after initUI().
        super.onCreate(savedInstanceState);
        CommanUtils.lockPortraitOrientation(this);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showConsentForm();
        initUI();
        initFirebase();
        initializeBillingClient();
        askNotificationPermission();
        AdsUtils.loadRewardDownload(this);
        // A no-argument Handler is tied to the looper of the creating thread, here the main
        // thread. The second reward ad load therefore runs on the UI thread about 2000 ms after
        // onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdsUtils.loadReward(HomeActivity.this);
            }
        }, 2000);
        AdsUtils.loadInterstitialAd(this);
        AdsUtils.loadInterstitialNewProjectBtn(this);
    }

    public void initUI() {
        lytBottom = findViewById(R.id.lytBottom);
        // Must be created before the counter read below, which goes through this instance.
        appPreferences = new SharedPreferenceUtils(this);


        Glide.with(this)
                .load(R.drawable.backdrop_gif)
                .into(binding.ivBackdrop);

        // The counter decides which prompts run on this pass. For example, 4 passes only the even
        // test, 3 only the multiple-of-3 test, and 6 passes both.
        int counterForReview = appPreferences.getAppOpenCounterForRating(HomeActivity.this);
        // The rating dialog shows only on even counts, only when no rating has been recorded, and
        // only while the static preview flag is still false. Setting the flag to true keeps a
        // later pass from showing it again while the flag stays set.
        if (counterForReview % 2 == 0 && !SharedPreferenceUtils.getIsRatingAreGiven()) {
            if (!Constants.IS_PREVIEW_PAYMENT_SCREEN) {
                Constants.IS_PREVIEW_PAYMENT_SCREEN = true;
                if (!SharedPreferenceUtils.getIsRatingAreGiven()) {
                    CommanUtils.giveRatingDialog(HomeActivity.this);
                }
                CommanUtils.printLog("==counterForReview", String.valueOf(counterForReview));
            }
        }


        // On multiples of 3 for users who are not ad-free, this only raises the shared flag. That
        // also blocks the rating block above on later passes while the flag stays true.
        if (counterForReview % 3 == 0) {
            if (!SharedPreferenceUtils.isAdFree()) {
                if (!Constants.IS_PREVIEW_PAYMENT_SCREEN) {
                    Constants.IS_PREVIEW_PAYMENT_SCREEN = true;
                }
            }
        }


        // Schedule notification for current month using hour 10:10 Am
        scheduleNotificationForMonth(this, 10, 10);
        // Schedule notification for current week using hour 10:30 Am
        scheduleNotificationForWeek(this, 10, 30);


        // Wired last, after preferences and scheduling are ready, so a tap never reaches onClick
        // before setup is done.
        clicks();
        // Creates appUpdateManager, so onResume can use it after this runs.
        appUpdate();
    }



    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is applied to the incoming context before super attaches it. Resources
        // resolved by this activity then use the language code saved in SharedPref.
        LocaleHelper.setLocale(newBase, SharedPref.getPrefsInstance().getSelectedLanguageCode());
        super.attachBaseContext(newBase);
    }

    private void clicks() {
        binding.cardShowMyCollection.setOnClickListener(this);
        binding.boyFrame.setOnClickListener(this);
        binding.girlFrame.setOnClickListener(this);
        binding.cardPhotoFrame.setOnClickListener(this);
        binding.cardRemoveBG.setOnClickListener(this);
        binding.cardCollageMaker.setOnClickListener(this);
        binding.cardBackgroundPhoto.setOnClickListener(this);
        binding.cardFeedBack.setOnClickListener(this);
        binding.cardSettings.setOnClickListener(this);
        binding.cardTrendingFrame.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Each case maps one card id to its route. An id with no case does nothing.
        switch (view.getId()) {
            case R.id.boyFrame:
                // The category text is sent unchanged as the "frame_category" extra by
                // goToUniqueFrameActivity.
                String frameCaategory = "Boy Month Collection";
                goToUniqueFrameActivity(frameCaategory);
                break;
            case R.id.girlFrame:
                String frameCaategoryGirl = "Girl Month Collection";
                goToUniqueFrameActivity(frameCaategoryGirl);
                break;
            case R.id.cardShowMyCollection:
                showCollection();
                break;
            case R.id.cardPhotoFrame:
                // A null base URL means the frame screens cannot load. The user then gets the
                // retry dialog instead, and no ad is shown.
                if (CommanUtils.APP_BASE_URL != null)
                    AdsUtils.showInterstitialAd(this, new AdsUtils.AdClosedOrFailed() {
                        @Override
                        public void onFinish() {
                            startActivity(new Intent(HomeActivity.this, FrameCategoriesActivity.class));
                        }
                    });
                else
                    alertDialogForGettingNullUrl();
                break;
            // This route opens directly, with no ad and no URL check.
            case R.id.cardTrendingFrame:
                Intent intent = new Intent(HomeActivity.this, TrendingFrameSelectActivity.class);
                startActivity(intent);
                break;
            case R.id.cardRemoveBG:
                AdsUtils.showInterstitialAd(this, new AdsUtils.AdClosedOrFailed() {
                    @Override
                    public void onFinish() {
                        startActivity(new Intent(HomeActivity.this, RemoveBackgroundActivity.class));
                    }
                });

                break;
            // The ad runs first and the storage permission check second. On a denial, the collage
            // gallery opens later from onRequestPermissionsResult.
            case R.id.cardCollageMaker:
                AdsUtils.showInterstitialAd(this, new AdsUtils.AdClosedOrFailed() {
                    @Override
                    public void onFinish() {
                        showCollageMaker();
                    }
                });
                break;
            case R.id.cardBackgroundPhoto:
                AdsUtils.showInterstitialAd(this, new AdsUtils.AdClosedOrFailed() {
                    @Override
                    public void onFinish() {
                        Intent i = new Intent(HomeActivity.this, BGSelectFrameActivity.class);
                        startActivity(i);
                    }
                });

                break;
            case R.id.cardFeedBack:
                CommanUtils.showFeedBackDialog(this);
                break;
            case R.id.cardSettings:
                startActivity(new Intent(this, GettingUserDetailActivity.class));
                break;
        }

    }

    /**
     * The update query is asynchronous. The dialog appears only when the listener reports an
     * available update that also allows the IMMEDIATE type; failures are only printed.
     */
    public void appUpdate() {
        try {
            appUpdateManager = AppUpdateManagerFactory.create(this);
            Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
            appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
                if (appUpdateInfo != null) {
                    int updateAvailability = appUpdateInfo.updateAvailability();
                    boolean isImmediateUpdateAllowed = appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE);

                    if (updateAvailability == UpdateAvailability.UPDATE_AVAILABLE && isImmediateUpdateAllowed) {
                        showUpdateDialog(appUpdateInfo);
                    }
                }
            }).addOnFailureListener(Throwable::printStackTrace);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The dialog is non-cancelable, so only its two buttons close it. "Update" starts the
     * immediate flow, and its result comes back to onActivityResult under REQUEST_CODE_UPDATE.
     */
    private void showUpdateDialog(AppUpdateInfo appUpdateInfo) {
        try {
            new AlertDialog.Builder(this)
                    .setTitle("Update Available")
                    .setMessage("A new version of the app is available. Would you like to update now?")
                    .setCancelable(false)
                    .setPositiveButton("Update", (dialog, which) -> {
                        try {
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, REQUEST_CODE_UPDATE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    })
                    .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("=====AppUpdate", "Error showing update dialog: " + e.getMessage());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the update flow's code is handled here. Any result other than RESULT_OK, including
        // the user backing out, shows a toast.
        if (requestCode == REQUEST_CODE_UPDATE) {
            if (resultCode != RESULT_OK) {
                Toast.makeText(this, "Update cancelled or failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Computes the delay to the next hour:minute from now and enqueues daily work with that delay.
     * Example with 10:30: at 09:00 the due time is today 10:30 and the delay is 1.5 hours; at
     * 11:00 the due time has passed, so it moves to tomorrow and the delay is 23.5 hours.
     */
    private static void scheduleNotificationForWeek(Context context, int hour, int minute) {
        Calendar currentDate = Calendar.getInstance();
        Calendar dueDate = Calendar.getInstance();

        dueDate.set(Calendar.HOUR_OF_DAY, hour);
        dueDate.set(Calendar.MINUTE, minute);
        dueDate.set(Calendar.SECOND, 0);

        // Without this roll-forward the delay would be negative whenever the target time has
        // already passed today.
        if (dueDate.before(currentDate)) {
            dueDate.add(Calendar.DAY_OF_YEAR, 1);
        }

        long initialDelay = dueDate.getTimeInMillis() - currentDate.getTimeInMillis();

        // Only the hour goes to the worker as input; the minute only affects the initial delay.
        Data inputData = new Data.Builder()
                .putInt("hour", hour)
                .build();

        // The repeat period is one day for this worker even though its class name says week.
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(
                NotificationWorkerWeekWise.class, 1, TimeUnit.DAYS
        )
                .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                .setInputData(inputData)
                .build();

        // Unique by worker, so a new Home screen keeps the scheduled work instead of adding more.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(NotificationWorkerWeekWise.class.getName(), ExistingPeriodicWorkPolicy.KEEP, workRequest);
    }

    /**
     * Uses the same timing as the weekly scheduler and differs only in the worker class and the
     * time passed in. For example, 10:10 at 10:20 gives a delay of 23 hours 50 minutes.
     */
    private static void scheduleNotificationForMonth(Context context, int hour, int minute) {
        Calendar currentDate = Calendar.getInstance();
        Calendar dueDate = Calendar.getInstance();

        dueDate.set(Calendar.HOUR_OF_DAY, hour);
        dueDate.set(Calendar.MINUTE, minute);
        dueDate.set(Calendar.SECOND, 0);

        if (dueDate.before(currentDate)) {
            dueDate.add(Calendar.DAY_OF_YEAR, 1);
        }

        long initialDelay = dueDate.getTimeInMillis() - currentDate.getTimeInMillis();

        // Data to pass to the worker
        Data inputData = new Data.Builder()
                .putInt("hour", hour)
                .build();

        // Create a PeriodicWorkRequest to run the worker daily
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(
                NotificationWorkerMonthWise.class, 1, TimeUnit.DAYS
        )
                .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                .setInputData(inputData)
                .build();

        // Enqueue the periodic work request
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(NotificationWorkerMonthWise.class.getName(), ExistingPeriodicWorkPolicy.KEEP, workRequest);
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, which
     * registerForActivityResult requires. The result callback ignores the outcome.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            });

    /**
     * Runtime notification permission exists only from API 33 on. On older versions nothing is
     * asked. On 33 and above, the request is launched only when the permission is not granted and
     * the system does not ask for a rationale.
     */
    private void askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED) {
                // FCM SDK (and your app) can post notifications.
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            } else {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    /**
     * The same URL gate as the photo-frame card, but the chosen category rides along as an extra
     * once the ad step finishes.
     */
    public void goToUniqueFrameActivity(String frameCaategory) {
        if (CommanUtils.APP_BASE_URL != null)
            AdsUtils.showInterstitialAd(this, new AdsUtils.AdClosedOrFailed() {
                @Override
                public void onFinish() {
                    Intent i = new Intent(HomeActivity.this, UniqueFrameActivity.class);
                    i.putExtra("frame_category", frameCaategory);
                    startActivity(i);
                }
            });
        else
            alertDialogForGettingNullUrl();
    }

    /**
     * Both buttons only cancel the dialog; neither one retries the request.
     */
    public void alertDialogForGettingNullUrl() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("There are some issue from the server, Please try again letter!");
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(getString(R.string.try_again_alert), (dialog, id) -> {
            dialog.cancel();
        });
        alertDialogBuilder.setNegativeButton(R.string.cancel, (dialog, id) -> {
            dialog.cancel();
        });
        Dialog dialog = alertDialogBuilder.create();
        dialog.show();
        // getButton returns the buttons only after show() has built the dialog, so the setAllCaps
        // calls must come after show().
        Button pbutton = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        Button nbutton = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE);
        pbutton.setAllCaps(false);
        nbutton.setAllCaps(false);
    }


    /**
     * With permission granted it opens the collection at once. Otherwise it asks under code 60,
     * and onRequestPermissionsResult opens the collection on a grant.
     */
    public void showCollection() {
        if (CommanUtils.checkStoragePermission(this))
            startActivity(new Intent(HomeActivity.this, CollectionActivity.class));
        else
            CommanUtils.requestStoragePermission(this, READ_WRITE_STORAGE_CREATION);
    }


    /**
     * Same pattern as showCollection, but under code 120, so the permission result opens the
     * collage gallery instead.
     */
    public void showCollageMaker() {
        if (CommanUtils.checkStoragePermission(this)) {
            startActivity(new Intent(HomeActivity.this, GallaryForCollageMakerActivity.class));
        } else
            CommanUtils.requestStoragePermission(this, HOME_READ_WRITE_STORAGE_CREATION);
    }


    public void initFirebase() {
        // Firebase must be initialized before messaging and analytics instances are requested
        // below.
        FirebaseApp.initializeApp(this);

        retrieveRegistrationToken();

        //Firebase Analytics Initialzation
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // A launch from a notification with type "101" and a non-empty redirect value opens that
        // value as a view intent and finishes this screen.
        if (getIntent().getExtras() != null
                && getIntent().hasExtra("notificationType")) {
            String notificationType = getIntent().getExtras().getString("notificationType");
            if (notificationType != null && notificationType.length() > 0
                    && notificationType.equals("101")) {
                if (getIntent().hasExtra("redirect_app_package_name")) {
                    String package_name = getIntent().getExtras().getString("redirect_app_package_name");
                    if (package_name != null && package_name.length() > 0) {
                        redirectToPlayStore(this, package_name);
                        // finish() does not stop the rest of onCreate, so billing, permission and
                        // ad setup still run before the activity is torn down.
                        finish();
                    }
                }
            }
        }
    }


    public void redirectToPlayStore(final Activity activity, String appPackageName) {
        // The extra is parsed straight into a Uri, so the sender has to supply a full URI rather
        // than a bare package name.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appPackageName));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Clearing the component and selector leaves the system to resolve the target only from
        // the action, data and browsable category.
        intent.setComponent(null);
        intent.setSelector(null);
        startActivity(intent);
    }

    /**
     * Retrieve device FCM registration tokens
     */
    private void retrieveRegistrationToken() {
        // Asks for the current messaging registration token asynchronously. The completion
        // callback below only checks the success flag.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        task.isSuccessful();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array means the permission interaction was interrupted, so no
        // decision is read.
        if (grantResults.length > 0) {
            if (requestCode == READ_WRITE_STORAGE_CREATION) {
                // Only the first result is checked, since each request here asks for a single
                // storage permission group as one request.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(HomeActivity.this, CollectionActivity.class));
                } else {
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_LONG).show();
                }
            } else if (requestCode == HOME_READ_WRITE_STORAGE_CREATION) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(HomeActivity.this, GallaryForCollageMakerActivity.class));
                } else
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_LONG).show();
            }
        } else
            Toast.makeText(this, "Permission request canceled", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onBackPressed() {
        // Back press opens the exit confirmation instead of finishing the activity.
        exitDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
// Check for completed update
        if (appUpdateManager != null) {
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                // DOWNLOADED applies to an update downloaded in the background; completeUpdate
                // installs it and restarts the app.
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    // If an update is downloaded but not installed, notify the user and complete the update
                    Toast.makeText(this, "An update has been downloaded. Restart to apply.", Toast.LENGTH_LONG).show();
                    appUpdateManager.completeUpdate();
                }
            });
        }

        // Resume an immediate update that is already in progress
        if (appUpdateManager != null) {
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                // Reopens an immediate update that the user left while it was running, so the
                // update flow resumes when they come back.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    try {
                        // If an immediate update is still in progress, restart the flow
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, REQUEST_CODE_UPDATE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public void exitDialog() {
        new ExitDialogFragment(this, new ExitDialogFragment.DialogClickListener() {
            @Override
            public void onDialogOkayClickPerform() {
                // finishAffinity closes this activity and every activity below it in the same
                // task, so the app leaves the stack completely.
                finishAffinity();
            }

            @Override
            public void onDialogCancelClickPerform() {

            }
        }).show(getSupportFragmentManager(), "fragment_exit_dialog");
    }

    /**
     * UMP Consent Form Module
     **/
    private void showConsentForm() {
        // The debug settings object is built here but never added to params below.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("2877784ED442C41624DA686489340459")
                .build();
        // Marking users as not under the age of consent is sent with every consent status request.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The consent status update runs asynchronously. A form is loaded only when one is
        // available, and failures are dropped without action.
        consentInformation.requestConsentInfoUpdate(this, params, new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        if (consentInformation.isConsentFormAvailable()) {
                            loadForm();
                        }
                    }
                }, new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                    }
                });

    }

    private void loadForm() {
        UserMessagingPlatform.loadConsentForm(this, new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        HomeActivity.this.consentForm = consentForm;
                        // The form is shown only when consent is still required. Reloading after
                        // each dismissal brings it back until the status changes.
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            consentForm.show(HomeActivity.this, new ConsentForm.OnConsentFormDismissedListener() {
                                @Override
                                public void onConsentFormDismissed(FormError formError) {
                                    loadForm();
                                }
                            });
                        }
                    }
                }, new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                    }
                }
        );
    }

    private void initializeBillingClient() {
        List<String> list = new ArrayList<>();
        list.add(SKU_ID_1_MONTH);
        list.add(SKU_ID_SIX_MONTH);
        list.add(SKU_ID_WEEKLY);

        // The connector is set to acknowledge and consume purchases automatically, so the empty
        // acknowledge and consume callbacks below need no follow-up.
        billingConnector = new BillingConnector(this, Constants.BASE_64_KEY)
                .setSubscriptionIds(list)
                .autoAcknowledge()
                .autoConsume()
                .enableLogging()
                .connect();

        // The listener is attached after connect(), and the purchased-products callback is the one
        // that updates the ad-free state.
        billingConnector.setBillingEventListener(new BillingEventListener() {
            @Override
            public void onProductsFetched(@NonNull List<ProductInfo> list) {

            }

            @Override
            public void onPurchasedProductsFetched(@NonNull ProductType productType, @NonNull List<PurchaseInfo> list) {
                // Only subscription results are checked; other product types fall through with no
                // change.
                switch (productType) {
                    case SUBS:
                        checkPurchasedProduct(list);
                        break;
                }
            }

            @Override
            public void onProductsPurchased(@NonNull List<PurchaseInfo> list) {

            }

            @Override
            public void onPurchaseAcknowledged(@NonNull PurchaseInfo purchaseInfo) {

            }

            @Override
            public void onPurchaseConsumed(@NonNull PurchaseInfo purchaseInfo) {

            }

            @Override
            public void onBillingError(@NonNull BillingConnector billingConnector, @NonNull BillingResponse billingResponse) {
                handleError(billingResponse);
            }
        });
    }

    /**
     * Sets ad-free to true if any purchase matches one of the three SKU ids, ignoring case, and to
     * false otherwise. An empty list also gives false. For example, a list holding only the weekly
     * SKU sets true.
     */
    private void checkPurchasedProduct(List<PurchaseInfo> list) {
        // The "NotFound" text marks that no match was seen, which the check after the loop relies
        // on.
        String purchasedSKUID = "NotFound";
        for (PurchaseInfo i : list) {
            if (i.getProduct().equalsIgnoreCase(SKU_ID_1_MONTH) || i.getProduct().equalsIgnoreCase(SKU_ID_SIX_MONTH) || i.getProduct().equalsIgnoreCase(SKU_ID_WEEKLY)) {
                purchasedSKUID = i.getProduct();
            }
        }
        if (purchasedSKUID.equals("NotFound")) {
            SharedPreferenceUtils.setIsAdFree(false);
        } else {
            SharedPreferenceUtils.setIsAdFree(true);
        }
    }

    private void handleError(BillingResponse billingResponse) {
        // Each error type only writes a log line; none of them retries, reconnects or changes the
        // ad-free state, and a type with no case here logs nothing.
        switch (billingResponse.getErrorType()) {
            case CLIENT_NOT_READY:
                CommanUtils.printLog("=====", "==== CLIENT_NOT_READY");
                break;
            case CLIENT_DISCONNECTED:
                CommanUtils.printLog("=====", "==== CLIENT_DISCONNECTED");
                break;
            case PRODUCT_NOT_EXIST:
                CommanUtils.printLog("=====", "==== PRODUCT_NOT_EXIST");
                break;
            case CONSUME_ERROR:
                CommanUtils.printLog("=====", "==== CONSUME_ERROR");
                break;
            case CONSUME_WARNING:
                CommanUtils.printLog("=====", "==== CONSUME_WARNING");
                break;
            case ACKNOWLEDGE_ERROR:
                CommanUtils.printLog("=====", "==== ACKNOWLEDGE_ERROR");
                break;
            case ACKNOWLEDGE_WARNING:
                CommanUtils.printLog("=====", "==== ACKNOWLEDGE_WARNING");
                break;
            case FETCH_PURCHASED_PRODUCTS_ERROR:
                CommanUtils.printLog("=====", "==== FETCH_PURCHASED_PRODUCTS_ERROR");
                break;
            case BILLING_ERROR:
                CommanUtils.printLog("=====", "==== BILLING_ERROR");
                break;
            case USER_CANCELED:
                CommanUtils.printLog("=====", "==== USER_CANCELED");
                break;
            case SERVICE_UNAVAILABLE:
                CommanUtils.printLog("=====", "==== SERVICE_UNAVAILABLE");
                break;
            case BILLING_UNAVAILABLE:
                CommanUtils.printLog("=====", "==== BILLING_UNAVAILABLE");
                break;
            case ITEM_UNAVAILABLE:
                CommanUtils.printLog("=====", "==== ITEM_UNAVAILABLE");
                break;
            case DEVELOPER_ERROR:
                CommanUtils.printLog("=====", "==== DEVELOPER_ERROR");
                break;
            case ERROR:
                CommanUtils.printLog("=====", "==== ERROR");
                break;
            case ITEM_ALREADY_OWNED:
                CommanUtils.printLog("=====", "==== ITEM_ALREADY_OWNED");
                break;
            case ITEM_NOT_OWNED:
                CommanUtils.printLog("=====", "==== ITEM_NOT_OWNED");
                break;
        }
    }
}
