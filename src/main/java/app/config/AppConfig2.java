/*
 * Keeps app-wide string switches and five purchase flags as static state that any class can read.
 * isAdFree rebuilds every flag from PremiumPreferences on each call, and shouldHideAds simply asks
 * isAdFree.
 */
package app.config;

import android.content.Context;

import app.inapp.ui.PremiumPreferences;

/**
 * Run-time switches of the app and the purchase flags. The purchase flags are filled from
 * PremiumPreferences, which only a completed purchase sets.
 */
public class AppConfig2 {
    /**
     * These switches start as "1", and nothing in this class changes them.
     */
    public static String ADS_MODE = "1";
    public static String adPositionConfig = "1";
    public static String adViewType = "1";
    public static String bannerType = "1";
    public static String callerIdMode = "1";
    public static String homeScreenType = "1";

    public static boolean isPremium;
    public static boolean isWeekly;
    public static boolean isMonthly;
    public static boolean isHalfYear;
    public static boolean isYearly;

    /**
     * All five flags are overwritten on each call, so they hold current values only after this has
     * run. For example, weekly true alone makes the result true.
     */
    public static boolean isAdFree(Context context) {
        PremiumPreferences preferences = new PremiumPreferences(context);
        isPremium = preferences.getPremium();
        isWeekly = preferences.getWeekly();
        isMonthly = preferences.getMonthly();
        isHalfYear = preferences.getHalfYear();
        isYearly = preferences.getYearly();
        return isPremium || isWeekly || isMonthly || isHalfYear || isYearly;
    }

    public static boolean shouldHideAds(Context context) {
        return isAdFree(context);
    }
}
