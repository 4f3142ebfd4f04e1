/*
 * Stores five purchase flags as booleans in the app's default SharedPreferences, so every instance
 * in the same app reads and writes the same values. Setters write through one editor made in the
 * constructor and commit at once; getters return false for a key never written.
 */
package app.inapp.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PremiumPreferences {

    public SharedPreferences preferences = null;
    public SharedPreferences.Editor editor = null;

    public PremiumPreferences(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // One editor is kept and reused by every setter, so edits from different setters pass
        // through the same object.
        this.editor = preferences.edit();
    }

    public void setHalfYear(boolean halfYear) {

        editor.putBoolean("is_halfyearly", halfYear);
        // commit() writes synchronously on the calling thread; its boolean result is ignored.
        editor.commit();
    }

    public void setMonthly(boolean monthly) {

        editor.putBoolean("is_monthly", monthly);
        editor.commit();
    }

    public void setPremium(boolean premium) {

        editor.putBoolean("is_premium", premium);
        editor.commit();
    }

    public void setWeekly(boolean weekly) {

        editor.putBoolean("is_weekly", weekly);
        editor.commit();
    }

    public void setYearly(boolean yearly) {

        editor.putBoolean("is_yearly", yearly);
        editor.commit();
    }

    public boolean getHalfYear() {

        return preferences.getBoolean("is_halfyearly", false);

    }

    public boolean getMonthly() {

        return preferences.getBoolean("is_monthly", false);

    }

    public boolean getPremium() {

        return preferences.getBoolean("is_premium", false);

    }

    public boolean getWeekly() {

        return preferences.getBoolean("is_weekly", false);

    }

    public boolean getYearly() {

        return preferences.getBoolean("is_yearly", false);

    }
}
