/*
 * Covers the PIN lock: setting a PIN, unlocking at start, refusing wrong PINs and recovering
 * through a security answer. setPin drives ChangePasswordActivity, and press types digits by
 * clicking keypad buttons found by their text. Unlock tests grant the splash's permissions and
 * idle the looper six seconds so its delayed start runs. They then build PasswordPageActivity from
 * the launch the splash recorded. The PIN is kept under PREF_SAVE_PASSWORD, which one test writes
 * directly.
 */
package com.app.autocallrecorder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.app.autocallrecorder.activities.ChangePasswordActivity;
import com.app.autocallrecorder.activities.DashBoardActivity;
import com.app.autocallrecorder.activities.PasswordPageActivity;
import com.app.autocallrecorder.activities.SetPassRecoveryActivity;
import com.app.autocallrecorder.activities.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ui.fragment.PasswordRecoveryFragment;
import app.util.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PinTest {

    /**
     * Submits the same PIN twice through the next menu item; after the second pass the screen must
     * finish and start SetPassRecoveryActivity.
     */
    static void setPin(String pin) {
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        for (int i = 0; i < 2; i++) {
            change.pinText.setText(pin);
            change.onOptionsItemSelected(new RoboMenuItem(R.id.menu_next));
        }
        assertTrue(change.isFinishing());
        assertEquals(SetPassRecoveryActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
    }

    /** Presses the keypad key that shows the digit. */
    static void press(Activity activity, String digits) {
        // Each digit is searched from the content root, and click's result is ignored, so a digit
        // with no matching key is skipped silently.
        for (char digit : digits.toCharArray()) click(activity.findViewById(android.R.id.content), String.valueOf(digit));
    }

    /**
     * Depth-first search that clicks the first Button whose text equals text exactly and returns
     * performClick's result; it returns false when no button below view matches.
     */
    static boolean click(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (click(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void setPinThenUnlockOnTheNextStart() {
        setPin("2468");
        // PERMISSIONS is an instance field, read here from a throwaway instance; granting it up
        // front lets the splash go on to start its next screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(new SplashScreenActivity().PERMISSIONS);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The splash starts its next screen after a delay, and six seconds of looper time is
        // enough to cover it.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Intent lock = shadowOf(splash).getNextStartedActivity();
        assertEquals(PasswordPageActivity.class.getName(), lock.getComponent().getClassName());

        PasswordPageActivity page = Robolectric.buildActivity(PasswordPageActivity.class, lock).setup().get();
        // Three of the four digits leave the page open; the fourth completes the PIN and the page
        // finishes without any submit action.
        press(page, "246");
        assertFalse(page.isFinishing());
        press(page, "8");
        assertTrue(page.isFinishing());
        assertEquals(DashBoardActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPushClickWaitsForThePinThenOpensItsScreen() {
        setPin("2468");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(new SplashScreenActivity().PERMISSIONS);
        // The push click extras must survive the lock screen and reach the dashboard intent.
        Intent click = new Intent().putExtra("click_type", "deeplink").putExtra("click_value", "gcm_moreapp");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, click).setup().get();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Intent lock = shadowOf(splash).getNextStartedActivity();
        assertEquals(PasswordPageActivity.class.getName(), lock.getComponent().getClassName());

        PasswordPageActivity page = Robolectric.buildActivity(PasswordPageActivity.class, lock).setup().get();
        press(page, "2468");
        Intent home = shadowOf(page).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("gcm_moreapp", home.getStringExtra("click_value"));
    }

    @Test
    public void aWrongPinIsRefused() {
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "PREF_SAVE_PASSWORD", "1234");
        PasswordPageActivity page = Robolectric.buildActivity(PasswordPageActivity.class).setup().get();
        // The saved PIN is 1234 and the first four digits typed here are 1239, so the field gets
        // an error and nothing is started.
        press(page, "123999");
        assertFalse(page.isFinishing());
        assertNotNull(page.mPinEditText.getError());
        assertNull(shadowOf(page).getNextStartedActivity());
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // A three-digit PIN is refused with the pin_digits message and the screen stays open.
        change.pinText.setText("123");
        change.onOptionsItemSelected(new RoboMenuItem(R.id.menu_next));
        assertEquals(change.getString(R.string.pin_digits), change.pinText.getError().toString());
        assertFalse(change.isFinishing());
    }

    @Test
    public void recoverWithTheAnswerAndSetANewPin() {
        setPin("1357");
        SetPassRecoveryActivity recovery = Robolectric.buildActivity(SetPassRecoveryActivity.class).setup().get();
        recovery.questionEditText.setText("First pet");
        recovery.answerEditText.setText("Rex1");
        recovery.onOptionsItemSelected(new RoboMenuItem(R.id.menu_next));
        assertTrue(recovery.isFinishing());

        PasswordPageActivity page = Robolectric.buildActivity(PasswordPageActivity.class).setup().get();
        page.findViewById(R.id.ibtn_forget_password).performClick();
        // The forget button's fragment transaction needs the looper to run before the container
        // holds PasswordRecoveryFragment.
        ShadowLooper.idleMainLooper();
        PasswordRecoveryFragment fragment = (PasswordRecoveryFragment) page.getSupportFragmentManager().findFragmentById(R.id.container);
        EditText answer = fragment.getView().findViewById(R.id.etv_pin_ans);
        // The answer check is case-sensitive: "rex1" against the saved "Rex1" sets an error.
        answer.setText("rex1");
        PasswordRecoveryFragment.onSubmitClick(fragment);
        assertNotNull(answer.getError());
        answer.setText("Rex1");
        PasswordRecoveryFragment.onSubmitClick(fragment);
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // After recovery, setting a PIN again replaces the stored value.
        setPin("9753");
        assertEquals("9753", PrefsHelper.getString(page, "PREF_SAVE_PASSWORD", null));
    }
}
