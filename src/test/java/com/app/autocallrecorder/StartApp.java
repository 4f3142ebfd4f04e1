/*
 * Drives the app under Robolectric from its launcher entry through up to four screens and saves
 * each one as a PNG. Everything the screens read is set before the first activity is built:
 * granted permissions, the overlay setting, the static update store, the server URL preference and
 * the SDK's host list. The launcher activity is then resolved, and each pass renders the current
 * screen with show, waits on the main looper for the next started intent and builds that activity
 * from it.
 */
package com.app.autocallrecorder;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.app.autocallrecorder.activities.SplashScreenActivity;
import com.calldorado.android.CalldoradoApplication;
import com.calldorado.data.SearchServerAddress;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.inapp.ui.InAppUpdateManager;
import app.util.PrefsHelper;
import appserver.AppServer;
import cdoserver.SdkServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way the launcher does (README): not a test, run with -Dtest=StartApp. It
 * grants the splash's permissions and the overlay permission, hands the in-app update its stand-in store, starts the stand-in app and SDK servers and points the
 * app and the caller-ID SDK at them, lets the main looper run until the splash has moved on, and
 * prints and screenshots (target/screens/) each activity that came up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // PERMISSIONS is an instance field, so a throwaway splash instance is created to read it,
        // and the list is granted before any activity is set up.
        shadowOf(app).grantPermissions(new SplashScreenActivity().PERMISSIONS);
        ShadowSettings.setCanDrawOverlays(true);
        InAppUpdateManager.store = new FakeAppUpdateManager(app);
        AppServer server = new AppServer();
        PrefsHelper.putString(app, "PREF_SERVER_URL", server.url);
        SdkServer sdkServer = new SdkServer();
        CalldoradoApplication.getInstance(app).getClientConfig().setHostSettings(
                new SearchServerAddress("1", "1", new ArrayList<>(Arrays.asList(sdkServer.url))));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first activity that answers the package's MAIN/LAUNCHER intent; an empty
        // result throws IndexOutOfBoundsException.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        Intent intent = launch.setClassName(app, launcher.activityInfo.name);
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
        // At most four screens (0 to 3) are shown, and the loop ends early once no activity is
        // started.
        for (int screen = 0; activity != null && screen < 4; screen++) {
            show(activity, screen);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Polls up to 20 times, idling one second each; for example, a splash that moves on
            // after 3 seconds is missed by the first check at 2 seconds (show idled 2) and found
            // after one idle.
            for (int i = 0; next == null && i < 20; i++) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                next = shadowOf(activity).getNextStartedActivity();
            }
            // getNextStartedActivity removes the intent it returns, and that intent must name its
            // component for the next activity to be built.
            activity = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    /**
     * Idles two seconds so posted work can run, then forces a 480 by 800 layout and draws the
     * decor view into a bitmap of that size; screen 0 of SplashScreenActivity goes to
     * target/screens/0-SplashScreenActivity.png, relative to the working directory.
     */
    static void show(Activity activity, int index) throws Exception {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        View view = activity.getWindow().getDecorView();
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + index + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value is ignored for lossless PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Activity: " + activity.getClass().getName() + " -> " + file);
    }
}
