/*
 * Checks what paid status changes: the ads, the product list, the password lock and the update
 * prompt. Owned purchases come from the static IabHelper.owned collection, and the update source
 * from InAppUpdateManager.store. noPurchases resets both after every test so that one test's
 * purchase does not carry over into the next.
 */
package com.app.autocallrecorder;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.app.autocallrecorder.activities.DashBoardActivity;
import com.app.autocallrecorder.activities.ShowFragmentActivity;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ads.AdViewProvider;
import app.billing.PurchaseManager;
import app.config.AppConfig2;
import app.inapp.BillingDetailActivity;
import app.inapp.ui.InAppUpdateManager;
import app.ui.fragment.SettingsFragment;
import iab.Purchase;
import util.IabHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProTest {
    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void noPurchases() {
        // Static fields outlive Robolectric's per-test application, so they have to be reset by
        // hand.
        IabHelper.owned.clear();
        InAppUpdateManager.store = null;
    }

    @Test
    public void unpaidUsersSeeAdsAndTheLockAsksToUpgrade() {
        BillingDetailActivity billing = Robolectric.buildActivity(BillingDetailActivity.class).setup().get();
        LinearLayout products = billing.findViewById(R.id.ll_products);
        // The product list is expected to hold five rows.
        assertEquals(5, products.getChildCount());
        // Picking the second row leaves the monthly flag off.
        products.getChildAt(1).performClick();
        assertFalse(billing.isMonthly);
        assertFalse(AppConfig2.isAdFree(app));
        assertEquals(View.VISIBLE, AdViewProvider.getInstance().getBannerView(billing).getVisibility());

        ShowFragmentActivity settings = Robolectric.buildActivity(ShowFragmentActivity.class,
                new Intent().putExtra("type", "SETTING")).setup().get();
        ((SettingsFragment) settings.fragment).passwordSwitch.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(((SettingsFragment) settings.fragment).passwordSwitch.isChecked());
        assertEquals(View.GONE, settings.findViewById(R.id.btn_change_password).getVisibility());
    }

    @Test
    public void aPurchaseHidesTheAds() {
        // A "sub_monthly" purchase with an empty payload counts as a monthly subscription and
        // turns ads off.
        IabHelper.owned.add(new Purchase("sub_monthly", ""));
        BillingDetailActivity billing = Robolectric.buildActivity(BillingDetailActivity.class).setup().get();
        assertTrue(billing.isMonthly);
        assertEquals(View.VISIBLE, billing.findViewById(R.id.btn_billing_done).getVisibility());
        assertTrue(AppConfig2.isAdFree(app));
        // init is passed null as its second argument; isPro then reflects the same owned purchase.
        PurchaseManager.getInstance().init(billing, null);
        assertTrue(PurchaseManager.getInstance().isPro());
        assertEquals(View.GONE, AdViewProvider.getInstance().getBannerView(billing).getVisibility());
    }

    @Test
    public void aPurchaseWithAnotherPayloadIsNotTrusted() {
        // The same kind of purchase with the payload "forged" instead of an empty one is not
        // counted, so ads stay on.
        IabHelper.owned.add(new Purchase("pro_lifetime", "forged"));
        BillingDetailActivity billing = Robolectric.buildActivity(BillingDetailActivity.class).setup().get();
        assertFalse(billing.isPremium);
        assertFalse(AppConfig2.isAdFree(app));
    }

    @Test
    public void anAvailableUpdateStartsTheFlexibleFlow() {
        FakeAppUpdateManager store = new FakeAppUpdateManager(app);
        // Version code 2 is offered as a flexible update; after the dashboard starts and the
        // looper idles, the fake store shows its confirmation dialog.
        store.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        InAppUpdateManager.store = store;
        Robolectric.buildActivity(DashBoardActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(store.isConfirmationDialogVisible());
    }
}
