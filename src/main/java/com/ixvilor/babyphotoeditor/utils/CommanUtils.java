/*
 * Static helpers shared by the activities. At most one progress dialog and one loading dialog are
 * held in static fields, and each show call dismisses the earlier one before making a new one. The
 * photo-permission check and request both use storagePermission(), so the permission asked for is
 * the one that gets checked. Other helpers run a Callable on the UI thread and block for its
 * result, and put month-keyed maps in numeric order. The rating and feedback prompts record a
 * given rating through SharedPreferenceUtils.
 */
package com.ixvilor.babyphotoeditor.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.adapter.StickerAdapter;
import com.ixvilor.babyphotoeditor.databinding.DialogGiveFeedbackBinding;
import com.ixvilor.babyphotoeditor.databinding.DialogProgressCommonBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommanUtils {

    /**
     * Base URL of the frame server, ending in "/". Set by the system property "APP_BASE_URL";
     * by default the local stand-in server.
     */
    public static String APP_BASE_URL = System.getProperty("APP_BASE_URL", "http://localhost/");

    /**
     * Backdrops of the background-photo screens.
     */
    public static int[] FRAMES_LIST = {
            R.drawable.backdrop_1, R.drawable.backdrop_2, R.drawable.backdrop_3, R.drawable.backdrop_4,
            R.drawable.backdrop_5, R.drawable.backdrop_7, R.drawable.backdrop_8, R.drawable.backdrop_9,
            R.drawable.backdrop_10, R.drawable.backdrop_11, R.drawable.backdrop_12, R.drawable.backdrop_13,
            R.drawable.backdrop_14, R.drawable.backdrop_15, R.drawable.backdrop_16};

    /**
     * Each field holds the dialog most recently created by its show method, and null once that
     * dialog is cancelled or hidden. While set, the field also keeps a reference to the dialog's
     * activity.
     */
    private static Dialog progressDialog;
    private static Dialog loadingDialog;

    /**
     * Callback that showImageDialog runs when its positive button is pressed.
     */
    public interface GetBackPointer {
        void returnAction();
    }

    public static void printLog(String tag, String msg) {
        // String.valueOf turns a null msg into the text "null", so Log.d always gets a message.
        Log.d(tag, String.valueOf(msg));
    }

    public static void lockPortraitOrientation(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static void showProgressDialog(Activity activity, String msg) {
        // Dismissing first keeps only one progress dialog open. An earlier dialog left in place
        // would lose its only reference and could never be closed through this class.
        cancelProgessDialog(activity);
        progressDialog = createProgressDialog(activity, msg);
    }

    /**
     * Safe to call when no dialog is showing or its activity has gone.
     */
    public static void cancelProgessDialog(Activity activity) {
        dismiss(progressDialog);
        // Clearing the field makes a second cancel a no-op.
        progressDialog = null;
    }

    public static void showLoading(Activity activity, String msg) {
        // Same replace-then-create order as showProgressDialog, but kept in its own field, so the
        // two dialogs can be shown and hidden independently.
        hideLoading();
        loadingDialog = createProgressDialog(activity, msg);
    }

    public static void hideLoading() {
        dismiss(loadingDialog);
        loadingDialog = null;
    }

    /**
     * Builds the title-less, non-cancelable dialog that both showProgressDialog and showLoading
     * use, with msg as its text.
     */
    private static Dialog createProgressDialog(Activity activity, String msg) {
        Dialog dialog = new Dialog(activity);
        // Android only accepts a window feature request before content is added, so this line must
        // come before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogProgressCommonBinding binding = DialogProgressCommonBinding.inflate(activity.getLayoutInflater());
        binding.txtTiltle.setText(msg);
        dialog.setContentView(binding.getRoot());
        // Back presses and outside touches cannot close the dialog; only cancelProgessDialog or
        // hideLoading can.
        dialog.setCancelable(false);
        // A finishing activity's window cannot show a dialog. The unshown dialog is still returned
        // and stored, and a later dismiss skips it because isShowing is false.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    private static void dismiss(Dialog dialog) {
        try {
            // The isShowing check makes repeated dismiss calls harmless.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            // The dialog's window went with its activity.
        }
    }

    /**
     * Asks whether to watch an ad; the positive button runs the pointer's action.
     */
    public static void showImageDialog(Activity activity, String title, String subTitle, int icon, GetBackPointer getBackPointer) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(subTitle)
                .setPositiveButton(R.string.watch_ad, (dialog, which) -> getBackPointer.returnAction())
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        // An icon of 0 means the dialog has no icon.
        if (icon != 0) {
            builder.setIcon(icon);
        }
        builder.show();
    }

    public static boolean checkStoragePermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, storagePermission()) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestStoragePermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{storagePermission()}, requestCode);
    }

    /**
     * The photo permission this SDK grants: media images on 33+, read storage on 29-32, write
     * storage below.
     */
    private static String storagePermission() {
        // For example, SDK 34 gets READ_MEDIA_IMAGES, SDK 30 gets READ_EXTERNAL_STORAGE, and SDK
        // 28 gets WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Manifest.permission.READ_MEDIA_IMAGES;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        return Manifest.permission.WRITE_EXTERNAL_STORAGE;
    }

    public static void scanDownloadedFile(Context context, File file) {
        // No MIME types and no callback are given, so this method does not report when the scan
        // finishes.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    /**
     * Runs the call on the activity's UI thread and waits for its result: a save task's background
     * thread draws the views into a bitmap this way.
     */
    public static <T> T callOnUiThread(Activity activity, Callable<T> call) throws Exception {
        // The FutureTask runs the Callable and stores its result or exception. runOnUiThread runs
        // it at once when the caller is already on the UI thread, and posts it otherwise. get()
        // blocks until the task has run, and rethrows the call's exception wrapped in an
        // ExecutionException.
        FutureTask<T> task = new FutureTask<>(call);
        activity.runOnUiThread(task);
        return task.get();
    }

    public static Bitmap getBitmapFromAsset(Context context, String strName) {
        return StickerAdapter.getBitmapFromAsset(context, strName);
    }

    /**
     * Orders month keys ("3 Month", "10 Month") by their leading number; keys without one go last.
     */
    public static HashMap<String, List<String>> sortByMonthKey(HashMap<String, List<String>> monthMap) {
        // Example: the keys "10 Month", "3 Month" and "Newborn" sort to "3 Month", "10 Month",
        // "Newborn". Keys with the same number keep the key-set order, which the HashMap does not
        // define.
        List<String> keys = new ArrayList<>(monthMap.keySet());
        Collections.sort(keys, (key1, key2) -> Integer.compare(leadingNumber(key1), leadingNumber(key2)));
        // The declared return type is HashMap, but a LinkedHashMap is returned, so iterating the
        // result follows the sorted key order.
        LinkedHashMap<String, List<String>> sortedMap = new LinkedHashMap<>();
        for (String key : keys) {
            sortedMap.put(key, monthMap.get(key));
        }
        return sortedMap;
    }

    private static int leadingNumber(String key) {
        // Leading whitespace is skipped, so " 7 Month" reads as 7.
        Matcher matcher = Pattern.compile("^\\s*(\\d+)").matcher(key);
        // Integer.MAX_VALUE sends keys with no number to the end. Integer.compare avoids the
        // overflow that subtracting against MAX_VALUE would cause.
        return matcher.find() ? Integer.parseInt(matcher.group(1)) : Integer.MAX_VALUE;
    }

    /**
     * Rating prompt: rating records it, so the prompts stop, and opens the app's store page.
     */
    public static void giveRatingDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_app_title)
                .setMessage(R.string.rate_app_message)
                .setPositiveButton(R.string.rate_btn_pos, (dialog, which) -> {
                    // The rating is recorded before the store page opens, so it counts even if the
                    // page does not open.
                    SharedPreferenceUtils.setIsRatingAreGiven(true);
                    openStorePage(activity);
                })
                .setNegativeButton(R.string.rate_btn_neg, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private static void openStorePage(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            // The market: scheme needs a store app to handle it. With none installed,
            // startActivity throws ActivityNotFoundException and the web page for the same package
            // id is opened instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Takes a star rating and/or text; a rating given is recorded so the prompts stop. Submit then
     * shows the thank-you part.
     */
    public static void showFeedBackDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogGiveFeedbackBinding binding = DialogGiveFeedbackBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // The dialog opens on the asking part; the thank-you part stays hidden until a submit
        // succeeds.
        binding.lytAskFeedBack.setVisibility(View.VISIBLE);
        binding.lytGiveFeedBack.setVisibility(View.GONE);
        binding.btnClose.setOnClickListener(v -> dialog.dismiss());
        binding.btnSubmitFeedback.setOnClickListener(v -> {
            float rating = binding.ratingBar.getRating();
            String feedback = binding.txtEditFeedBack.getText().toString().trim();
            // A zero rating together with blank trimmed text shows a toast and leaves the dialog
            // open on the asking part.
            if (rating == 0 && feedback.isEmpty()) {
                Toast.makeText(activity, R.string.write_your_feedback_here, Toast.LENGTH_SHORT).show();
                return;
            }
            // Only a non-zero rating is recorded; text-only feedback does not stop the prompts.
            if (rating > 0) {
                SharedPreferenceUtils.setIsRatingAreGiven(true);
            }
            // In this method the feedback only goes to the debug log.
            printLog("====feedback", rating + " : " + feedback);
            // The dialog stays open on the thank-you part until the close button is pressed.
            binding.lytAskFeedBack.setVisibility(View.GONE);
            binding.lytGiveFeedBack.setVisibility(View.VISIBLE);
        });
        dialog.show();
    }
}
