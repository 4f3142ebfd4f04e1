/*
 * Starts the app's own prompts and outside actions: the splash terms notice, the player's upgrade
 * dialog, sharing, a feedback mail and the more-apps page. Outside links go through the static
 * open, which fits the intent to the context and swallows a missing handler, so AppRater and these
 * methods can call it with any context.
 */
package app.ads2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.activities.CallPlayerActivity;

import app.config.AppConfig;
import app.inapp.BillingDetailActivity;

import engine.permission.PermissionHelper;

/**
 * The app's own prompts: the splash's terms notice, share, feedback and more apps.
 */
public class AdDialogHost {
    /**
     * The notice shows on every start; the first start, which passes through it on the timer,
     * counts as accepting the terms.
     */
    public void setupTermsLayout(Activity activity, LinearLayout layout, boolean accepted) {
        // The notice is made visible on each call, and a tap on it opens AppConfig's privacy
        // policy link.
        layout.setVisibility(View.VISIBLE);
        layout.setOnClickListener(v -> open(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.get(activity).privacyPolicy))));
        // accept runs only while the terms are not yet accepted. When accepted is true, the layout
        // is only shown and wired.
        if (!accepted) new PermissionHelper(activity).accept();
    }

    /**
     * The player's in-house prompt: going pro removes the ads.
     */
    public void showDialog(CallPlayerActivity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.upgrade_msg)
                .setPositiveButton(R.string.get_pro, (dialog, which) ->
                        activity.startActivity(new Intent(activity, BillingDetailActivity.class)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void showShare(Context context) {
        AppConfig config = AppConfig.get(context);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        // The subject is the app name, and the body is the share text and link joined by one
        // space.
        intent.putExtra(Intent.EXTRA_TEXT, config.shareText + " " + config.shareUrl);
        open(context, Intent.createChooser(intent, context.getString(R.string.app_name)));
    }

    public void showFeedback(Context context) {
        // ACTION_SENDTO with a mailto URI to AppConfig's email address targets mail apps only.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + AppConfig.get(context).email));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " feedback");
        open(context, intent);
    }

    public void showMoreApps(Context context) {
        open(context, new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.get(context).moreUrl)));
    }

    public static void open(Context context, Intent intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity
        // context, such as the application.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When no app handles the intent, the exception is printed and nothing opens.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
