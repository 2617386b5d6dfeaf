package com.ixvilor.babyphotoeditor;

import android.app.Application;

import com.ixvilor.babyphotoeditor.elrino.SharedPref;
import com.ixvilor.babyphotoeditor.utils.SharedPreferenceUtils;

/**
 * Sets up the two preference stores before any screen reads them: SharedPreferenceUtils' static
 * accessors and SharedPref.getPrefsInstance() (used in attachBaseContext).
 */
public class BabyPhotoEditorApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        new SharedPreferenceUtils(this);
        SharedPref.init(this);
    }
}
