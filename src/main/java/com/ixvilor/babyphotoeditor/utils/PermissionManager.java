package com.ixvilor.babyphotoeditor.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.ixvilor.babyphotoeditor.R;

public class PermissionManager {

    /**
     * True when the photo permission the pick screens ask for is held.
     */
    public static boolean hasPermissions(Activity activity) {
        return CommanUtils.checkStoragePermission(activity);
    }

    /**
     * Explains the denial and offers the app's system settings page, where it can be granted.
     */
    public static void showSettingsDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Permission required")
                .setMessage("Allow access to your photos in the app settings to pick a picture.")
                .setPositiveButton(R.string.setting, (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
