package com.ixvilor.babyphotoeditor.elrino;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the chosen app language in the "Settings"/"My_Lang" entry, the one the older language
 * screen writes, so both first-open flows agree. init must run at app start, before any
 * attachBaseContext reads it.
 */
public class SharedPref {
    private static SharedPref prefsInstance;
    private final SharedPreferences sharedPreferences;

    private SharedPref(Context context) {
        sharedPreferences = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
    }

    /**
     * Each call rebinds the instance to the given context's application.
     */
    public static void init(Context context) {
        prefsInstance = new SharedPref(context.getApplicationContext());
    }

    public static SharedPref getPrefsInstance() {
        return prefsInstance;
    }

    /**
     * "en" when nothing was chosen, as the older screens read it.
     */
    public String getSelectedLanguageCode() {
        return sharedPreferences.getString("My_Lang", "en");
    }

    /**
     * A null code removes the entry.
     */
    public void setSelectedLanguageCode(String languageCode) {
        sharedPreferences.edit().putString("My_Lang", languageCode).apply();
    }
}
