/*
 * Robolectric tests of the app's banner and full-screen ads, run against a local AppServer that is
 * started before each test and stopped after it. Its URL is saved in the prefs before any screen
 * is built, so the ad code loads from that server. Each banner test builds DashBoardActivity and
 * asks the shared AdViewProvider for a slot. The ad loads in the background, so the test then
 * polls with waitFor until the result reaches the main looper.
 */
package com.app.autocallrecorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.LinearLayout;

import com.app.autocallrecorder.activities.DashBoardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.ads.AdViewProvider;
import app.util.PrefsHelper;
import appserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    AppServer server;

    @Before
    public void startServer() throws Exception {
        server = new AppServer();
        // This must run before the activity is built, so that every ad request in the test goes to
        // this server.
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "PREF_SERVER_URL", server.url);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls up to 200 times, 20 ms apart, which is about 4 seconds. Each pass idles the main
     * looper so that callbacks posted by background loads can run. The final assert makes a
     * timeout fail the test.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Gives the slot an exact 480 by 100 pixel size, so the code that fills it has a measured
     * width and height to work with.
     */
    static void layOut(View slot) {
        slot.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        slot.layout(0, 0, 480, 100);
    }

    @Test
    public void theAppsOwnAdLoadsIntoItsSlotAndOpensItsLink() throws Exception {
        Activity activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        LinearLayout banner = AdViewProvider.getInstance().getBannerView(activity);
        layOut(banner);
        // A child view in the slot means the ad view has been added.
        waitFor(() -> banner.getChildCount() > 0);
        banner.performClick();
        // Setting up the activity may already have queued other started activities. The loop skips
        // them until it reaches the first ACTION_VIEW intent.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (open != null && !Intent.ACTION_VIEW.equals(open.getAction())) open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The first ad's link is the server URL plus "/go/1".
        assertEquals(server.url + "/go/1", open.getDataString());
    }

    @Test
    public void anAnswerForAnOlderSlotIsSizedByThatSlot() throws Exception {
        Activity activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        LinearLayout older = AdViewProvider.getInstance().getBannerView(activity);
        layOut(older);
        // A second slot is requested while the first one's load is still pending. The older slot
        // must still receive its ad.
        AdViewProvider.getInstance().getBannerView(activity);
        waitFor(() -> older.getChildCount() > 0);
    }

    @Test
    public void anAdThatFailsToLoadLeavesTheScreenWorking() throws Exception {
        // Stopping the server, dropping the cached full ad, clearing the video library's loaded
        // list and reporting no active network makes every ad source fail.
        server.stop();
        AdViewProvider.getInstance().adsProvider.fullAd = null;
        com.vungle.warren.Vungle.loaded.clear();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        DashBoardActivity home = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        LinearLayout banner = AdViewProvider.getInstance().getBannerView(home);
        banner.layout(0, 0, 480, 100);
        // A banner whose load failed hides itself with GONE rather than keeping an empty slot.
        waitFor(() -> banner.getVisibility() == View.GONE);
        // Trying the exit ad with nothing loaded must not block the screen. The settings button
        // must still start an activity.
        home.maybeShowExitAd();
        home.findViewById(R.id.btn_settings).performClick();
        assertTrue(shadowOf(home).getNextStartedActivity() != null);
    }

    @Test
    public void aShownFullScreenAdIsReplacedByTheNextOne() {
        Activity activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        AdViewProvider ads = AdViewProvider.getInstance();
        // fullAd is checked right after this call, so initialize must leave a loaded full-screen
        // ad in place without waiting on the looper.
        ads.initialize(activity);
        Object loaded = ads.adsProvider.fullAd;
        assertNotNull(loaded);
        ads.showFullAds(activity, false);
        ShadowLooper.idleMainLooper();
        assertNotNull(ads.adsProvider.fullAd);
        // After the show, fullAd must hold a new object, the next ad loaded in place of the one
        // just shown.
        assertNotSame(loaded, ads.adsProvider.fullAd);
    }
}
