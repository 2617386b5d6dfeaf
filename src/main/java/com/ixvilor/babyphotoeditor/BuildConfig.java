package com.ixvilor.babyphotoeditor;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "babypics.baby.photoeditor.babymoths";
  public static final String FLAVOR = "appProd";
  public static final String LFO1 = "<LFO1_AD_UNIT_ID>";
  public static final String LFO2 = "<LFO2_AD_UNIT_ID>";
  public static final String ON_BOARDING_1 = "<ON_BOARDING_1_AD_UNIT_ID>";
  public static final String ON_BOARDING_1_2ID = "<ON_BOARDING_1_2ID_AD_UNIT_ID>";
  public static final String ON_BOARDING_3 = "<ON_BOARDING_3_AD_UNIT_ID>";
  public static final String ON_BOARDING_FULL_1 = "<ON_BOARDING_FULL_1_AD_UNIT_ID>";
  public static final String ON_BOARDING_FULL_2 = "<ON_BOARDING_FULL_2_AD_UNIT_ID>";
  public static final String TEST_NATIVE_LFO1_2ID = "<TEST_NATIVE_LFO1_2ID_AD_UNIT_ID>";
  public static final String TEST_NATIVE_VIDEO_LFO1 = "<TEST_NATIVE_VIDEO_LFO1_AD_UNIT_ID>";
  public static final String ad_interstitial = "<AD_INTERSTITIAL_AD_UNIT_ID>";
  public static final String banner_normal = "<BANNER_NORMAL_AD_UNIT_ID>";
  public static final String id_reward_default = "<REWARD_AD_UNIT_ID>";
  public static final String id_reward_download_default = "<REWARD_DOWNLOAD_DEFAULT_AD_UNIT_ID>";
  public static final String id_reward_download_priority = "<REWARD_DOWNLOAD_PRIORITY_AD_UNIT_ID>";
  public static final String id_reward_priority = "<REWARD_AD_UNIT_ID>";
  public static final String inter_btn_new_project = "<INTER_BTN_NEW_PROJECT_AD_UNIT_ID>";
  public static final String native_normal = "<NATIVE_NORMAL_AD_UNIT_ID>";
  public static final String s_Interstitital_splash = "<INTERSTITIAL_SPLASH_AD_UNIT_ID>";
  public static final String s_Interstitital_splash_2ID = "<INTERSTITIAL_SPLASH_2ID_AD_UNIT_ID>";
  public static final String s_banner_splash = "<BANNER_SPLASH_AD_UNIT_ID>";
  public static final String s_open_resume = "<OPEN_RESUME_AD_UNIT_ID>";
  public static final int VERSION_CODE = 63;
  public static final String VERSION_NAME = "1.63";
}
