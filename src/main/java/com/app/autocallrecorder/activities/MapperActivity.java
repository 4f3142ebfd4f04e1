/*
 * Routes a notification click to the right screen, with no visible window of its own. It reads a
 * click type and value from the launch intent and closes at once if either is missing. A "url"
 * type passes both values to the splash screen, while a "deeplink" type is handled by value: the
 * dashboard is opened directly, the splash screen is opened plainly, or the value is passed to the
 * splash screen as a click or as a "type" extra.
 */
package com.app.autocallrecorder.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import app.ads.AdViewProvider;

import app.util.CallUtils;

public class MapperActivity extends Activity {
    public Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A transparent background keeps this pass-through activity from showing as a blank screen
        // while it redirects.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        AdViewProvider.getInstance().initialize(MapperActivity.this);

        intent = getIntent();

        String key = intent.getStringExtra("click_type");
        String value = intent.getStringExtra("click_value");
        System.out.println("0643 key value " + value);

        // Both extras are required; a missing key or value ends the activity without starting
        // anything.
        if (key == null || value == null) {
            finish();
            return;
        }

        final String clickType = key;

        if (clickType.equalsIgnoreCase("url")) {
            launchSplashWithClick(clickType, value);

        } else if (clickType.equalsIgnoreCase("deeplink")) {
            handleDeepLink(clickType, value);
        } else {
            finish();
        }
    }

    /**
     * Handle deep-link click values.
     */
    public final void handleDeepLink(String clickType, String value) {
        try {
            // Keys such as "backup" and "more" go on as a "type" extra, the same key
            // DashBoardActivity.selectInitialTab reads; the gcm_ values go on as the click pair.
            switch (value) {

                case "gcm_applaunch":
                    startActivity(new Intent(this, DashBoardActivity.class));
                    finish();
                    break;

                case "_splash_launch":
                    finish();
                    CallUtils.openSplashScreen(this);
                    break;

                case "gcm_moreapp":
                case "gcm_feedback":
                case "gcm_rateapp":
                case "gcm_shareapp":
                case "gcm_removeads":
                case "gcm_force_appUpdate":
                    finish();
                    launchSplashWithClick(clickType, value);
                    break;

                case "appsetting":
                case "mobiletracker":
                case "allrecordings":
                case "backup":
                case "more":
                    launchSplashWithType(value);
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            finish();
            startActivity(new Intent(this, SplashScreenActivity.class));
        }
    }

    public final void launchSplashWithClick(String clickType, String value) {
        // NEW_TASK together with CLEAR_TASK clears the existing task, so the splash screen starts
        // as its only activity.
        startActivity(new Intent(this, SplashScreenActivity.class)
                .putExtra("click_type", clickType)
                .putExtra("click_value", value)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    public final void launchSplashWithType(String type) {
        Intent splashIntent = new Intent(this, SplashScreenActivity.class);
        splashIntent.putExtra("type", type);
        splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(splashIntent);
        finish();
    }
}
