package com.ixvilor.babyphotoeditor;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.ixvilor.babyphotoeditor.elrino.SharedPref;
import com.ixvilor.babyphotoeditor.utils.SharedPreferenceUtils;

/**
 * Sets up the two preference stores before any screen reads them: SharedPreferenceUtils' static
 * accessors and SharedPref.getPrefsInstance() (used in attachBaseContext). Gives WorkManager its
 * configuration on first use (Home schedules the reminders), as no startup provider does it here.
 */
public class BabyPhotoEditorApp extends Application implements Configuration.Provider {

    @Override
    public void onCreate() {
        super.onCreate();
        new SharedPreferenceUtils(this);
        SharedPref.init(this);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
