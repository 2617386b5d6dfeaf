package com.ixvilor.babyphotoeditor.utils;

public class Constants {
    // Once-per-process flag: set when the rating/paywall prompt has had its turn.
    public static boolean IS_PREVIEW_PAYMENT_SCREEN = false;
    public static boolean IS_PAYMENT_SCREEN_FIRST_TIME = false;
    public static boolean APP_OPEN_COUNTER = false;

    // Subscription product ids handed to the billing client.
    public static String SKU_ID_SIX_MONTH = "six_month_plan";
    public static String SKU_ID_MONTH = "monthly_plan";
    public static String SKU_ID_WEEKLY = "weekly_plan";

    // Play licence key for purchase verification; none is shipped, so no purchase verifies.
    public static String BASE_64_KEY = "";
}
