/*
 * Covers the More page actions and the FAQ's prompt about other recorder apps. The first test
 * installs a fake package and opens the FAQ through ShowFragmentActivity. It confirms the prompt,
 * waits for OtherAppsFragment's list, which fills off the main thread, and taps uninstall on the
 * first row. The second test selects the More tab on the dashboard and reads the share, feedback
 * and privacy launches in that order.
 */
package com.app.autocallrecorder;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.autocallrecorder.activities.DashBoardActivity;
import com.app.autocallrecorder.activities.ShowFragmentActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ui.fragment.OtherAppsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    @Test
    public void faqPromptListsTheConflictingApps() throws Exception {
        PackageInfo other = new PackageInfo();
        other.packageName = "com.other.recorder";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        other.applicationInfo.name = "Other Recorder";
        // The test expects exactly one listed app, this fake package, which requests the recording
        // and phone state permissions.
        other.requestedPermissions = new String[]{"android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE"};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(other);

        ShowFragmentActivity faq = Robolectric.buildActivity(ShowFragmentActivity.class,
                new Intent().putExtra("type", "FAQ")).setup().get();
        // Expanding answer 3 shows its body, which holds the disable button clicked next.
        faq.findViewById(R.id.arrow_3).performClick();
        assertEquals(android.view.View.VISIBLE, faq.findViewById(R.id.ll_answer_3).getVisibility());
        faq.findViewById(R.id.btn_disable_other_app).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        OtherAppsFragment apps = (OtherAppsFragment) faq.fragment.getChildFragmentManager().findFragmentByTag(OtherAppsFragment.class.getName());
        // installedApps stays null until loading ends. The loop polls up to 100 times with 20 ms
        // sleeps, about 2 seconds, idling the looper each time so posted results are delivered.
        for (int i = 0; i < 100 && apps.installedApps == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, apps.installedApps.size());
        RecyclerView list = apps.getView().findViewById(R.id.other_app_recycler_view);
        // RecyclerView creates no row views until it is measured and laid out; 480 by 800 pixels
        // leaves room for the first row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).findViewById(R.id.btn_uninstall).performClick();
        Intent uninstall = shadowOf(faq).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        // The delete intent names the package through a package: URI.
        assertEquals(Uri.parse("package:com.other.recorder"), uninstall.getData());
    }

    @Test
    public void shareAndFeedbackRowsFireTheirIntents() {
        DashBoardActivity home = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_more_app);
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.ll_share).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // Share goes through a chooser, so the ACTION_SEND intent is found inside the chooser's
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.app.autocallrecorder"));

        home.findViewById(R.id.ll_feedback).performClick();
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Feedback launches a SENDTO intent with a mailto URI rather than a share.
        assertEquals("mailto", mail.getData().getScheme());

        home.findViewById(R.id.ll_privacy_policy).performClick();
        // The privacy row launches an intent whose data is the fixed policy page string.
        assertEquals("http://privacy.example/privacy-policy.php", shadowOf(home).getNextStartedActivity().getDataString());
    }
}
