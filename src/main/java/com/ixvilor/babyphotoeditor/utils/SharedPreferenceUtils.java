/*
 * Persists small app settings and flags through Android SharedPreferences, split across two
 * stores. One is a private file named "Language", reached through the static preference and editor
 * fields that the constructor fills. The other is the context's default preferences, opened fresh
 * from the Context argument on each call. Every setter writes one entry and calls apply(), so
 * later reads see the new value at once while the disk write happens in the background. Getters
 * return a fixed default when the key is absent, and methods without a Context parameter, static
 * ones included, touch only the "Language" file.
 */
package com.ixvilor.babyphotoeditor.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreferenceUtils {
    /**
     * Key strings for callers of the generic Context-taking accessors; the fields are not final,
     * so reassigning one changes the key for every later caller.
     */
    public static String KEY_CATEGORY_NAME = "App_base_url";
    public static String KEY_GENDER = "Gender_selection";
    public static String KEY_BIRTH_DATE = "key_birth_date";
    public static String PREF_KEY_FOLDER_URI = "key_poster_folder_uri";
    /**
     * Same string that setIsFromCollectionActivity and getIsFromCollectionActivity use in the
     * default store, so getBooleanValue with this key reads that same flag.
     */
    public static final String KEY_BOOLEAN_VALUE = "key_boolean_value";
    /**
     * Holds the same string as PREF_KEY_POSTER_DELETE, so either constant addresses one entry.
     */
    public static String PREF_KEY_IMG_DELETE = "key_poster_delete";
    public static String PREF_KEY_IS_FIRST_TIME_OPEN = "isAppOpenFirstTime";
    public static String PREF_KEY_POSTER_DELETE = "key_poster_delete";
    // Shared by all instances; set up by the constructor, which must run before the static accessors are used
    static SharedPreferences sharedPreferencesTheme;
    /**
     * One editor reused by every write to the "Language" file; each put is followed by apply(),
     * which commits whatever is pending on it.
     */
    static SharedPreferences.Editor editor;

    /**
     * Each construction rebinds both static fields to the store of the given context, so every
     * existing instance and static accessor switches to it.
     */
    public SharedPreferenceUtils(Context context) {
        sharedPreferencesTheme = context.getSharedPreferences("Language", Context.MODE_PRIVATE);
        editor = sharedPreferencesTheme.edit();
    }

    /**
     * Returns 0 until a value is stored; the class only stores the number it is given and does no
     * counting itself.
     */
    public int getImgCreatedCounter() {
        return sharedPreferencesTheme.getInt("CLICK_COUNTER_KEY", 0);
    }

    public void setImgCreatedCounter(int click_counter) {
        editor.putInt("CLICK_COUNTER_KEY", click_counter);
        editor.apply();
    }

    /**
     * Returns an empty string until a date is stored; the string is kept as given, with no format
     * check.
     */
    public String getTodayDate() {
        return sharedPreferencesTheme.getString("CHECK_DATE", "");
    }

    public void setTodayDate(String date) {
        editor.putString("CHECK_DATE", date);
        editor.apply();
    }

    /**
     * Uses the default store, not the "Language" file, so it works without the constructor but
     * needs a Context on each call.
     */
    public void setIsFromCollectionActivity(Context mContext, boolean isFromCollectionActivity) {
        PreferenceManager.getDefaultSharedPreferences(mContext).edit().putBoolean("key_boolean_value", isFromCollectionActivity).apply();
    }

    public boolean getIsFromCollectionActivity(Context mContext) {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("key_boolean_value", false);
    }

    /**
     * Hour and minute are kept as strings; before anything is stored they read as "14" and "50".
     */
    public String gettimeHour() {
        return sharedPreferencesTheme.getString("timeHour", "14");
    }

    public void settimeHour(String settimeHour) {
        editor.putString("timeHour", settimeHour);
        editor.apply();
    }

    public String gettimeMinute() {
        return sharedPreferencesTheme.getString("timeMinute", "50");
    }

    public void settimeMinute(String settimeMinute) {
        editor.putString("timeMinute", settimeMinute);
        editor.apply();
    }

    /**
     * Kept under INTERSTITIAL_COUNTER in the default store, reading 0 until set.
     */
    public int getAppOpenCounterForRating(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("INTERSTITIAL_COUNTER", 0);
    }

    public void setAppOpenCounterForRating(Context context, int appOpenCounter) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("INTERSTITIAL_COUNTER", appOpenCounter).apply();
    }

    /**
     * saveAppPreferences, saveIsGenderIsBoy and setBirthDate write to the default store the same
     * way, so any of them can overwrite an entry another wrote under the same key; reading a key
     * stored with another type throws ClassCastException.
     */
    public static void setBooleanValue(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getBooleanValue(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static void setStringValue(Context context, String key, String value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getStringValue(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static void saveAppPreferences(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Same as getBooleanValue with a false default.
     */
    public static boolean getPreferenceBooleanValue(Context mContext, String key) {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(key, false);
    }

    public static void setBirthDate(Context context, String key, String value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getBirthDate(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    public static void saveIsGenderIsBoy(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Reads true when nothing has been stored under the key.
     */
    public static boolean getIsGenderIsBoy(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, true);
    }


    /**
     * Calling this before any construction leaves editor null, so the put throws
     * NullPointerException.
     */
    public static void setUserName(String name) {
        editor.putString("user_name", name);
        editor.apply();
    }

    public static String getUserName() {
        return sharedPreferencesTheme.getString("user_name", "");
    }

    public static void setIsUserDetailScreenShowed(boolean isUserDetailScreenShowed) {
        editor.putBoolean("is_user_detail_showed", isUserDetailScreenShowed);
        editor.apply();
    }

    public static boolean isUserDetailScreenShowed() {
        return sharedPreferencesTheme.getBoolean("is_user_detail_showed", false);
    }


    /**
     * The flag lives under is_user_usd_first_time and reads false until set.
     */
    public static void setISuserUseTrendingFrameWeeklyDate(boolean isUseTrendingFrameFirstTime) {
        editor.putBoolean("is_user_usd_first_time", isUseTrendingFrameFirstTime);
        editor.apply();
    }

    public static boolean getISuserUseTrendingFrameWeeklyDate() {
        return sharedPreferencesTheme.getBoolean("is_user_usd_first_time", false);
    }



    public static void setTrendingFrameWeeklyDate(String date) {
        editor.putString("trending_frame_weekly_date", date);
        editor.apply();
    }

    /**
     * Falls back to a hard-coded date string, not an empty one, when nothing is stored.
     */
    public static String getTrendingFrameWeeklyDate() {
        return sharedPreferencesTheme.getString("trending_frame_weekly_date", "01-05-2025");
    }


    public static void setIsRatingAreGiven(boolean isRatingAreGiven) {
        editor.putBoolean("rate_us", isRatingAreGiven);
        editor.apply();
    }

    public static boolean getIsRatingAreGiven() {
        return sharedPreferencesTheme.getBoolean("rate_us", false);
    }

    /**
     * The parameter is the ad-free flag itself; isAdFree reads false until it is set.
     */
    public static void setIsAdFree(boolean date) {
        editor.putBoolean("is_ad_free", date);
        editor.apply();
    }

    public static boolean isAdFree() {
        return sharedPreferencesTheme.getBoolean("is_ad_free", false);
    }


}
