/*
 * Shows a PIN lock screen and, once the PIN is correct, sends the user on to the home activity
 * with any notification click extras. The stored password comes from preferences; if it is empty,
 * the lock is skipped and the activity finishes at once. Keypad buttons edit the PIN field, and a
 * TextWatcher checks each change. After an unlock started from the splash screen, routeFromIntent
 * passes either click_value or type to the home activity class.
 */
package com.app.autocallrecorder.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import com.app.autocallrecorder.R;

import app.ui.callrecording.BaseAppActivity;
import app.ui.fragment.PasswordRecoveryFragment;
import app.util.CallUtils;
import app.util.PrefsHelper;

public class PasswordPageActivity extends BaseAppActivity implements TextWatcher {

    public EditText mPinEditText;

    public String password;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved language is applied before super.onCreate so that the layout and strings load
        // in that language.
        CallUtils.changeLanguage(this,
                PrefsHelper.getInt(this, "PREF_LANGUAGE_POSTION", 0));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_page);

        mPinEditText = (EditText) findViewById(R.id.etv_pin);
        mPinEditText.addTextChangedListener(this);
        password = PrefsHelper.getString(this,
                "PREF_SAVE_PASSWORD", "");

        boolean isEnabledPasswordRecovery = PrefsHelper.getBoolean(this, "PREF_PASSWORD_RECOVERY_ENABLE", false);
        if (isEnabledPasswordRecovery) {
            findViewById(R.id.ibtn_forget_password).setVisibility(View.VISIBLE);
        }

        // An empty stored password means no lock is set: when launched from the splash screen the
        // user is routed onward, and in every case this activity finishes.
        if (TextUtils.isEmpty(password)) {
            if (getIntent().getBooleanExtra("from_splash", false))
                routeFromIntent();

            finish();
        }
        loadBannerAd();
    }

    public final void loadBannerAd() {
        boolean shouldShow = shouldShowAds();
        if (shouldShow) {
            LinearLayout adsBanner = (LinearLayout) findViewById(R.id.adsbanner);
            // The cast assumes getConditionalAdView returns a LinearLayout; any other view type
            // would throw here.
            LinearLayout container = (LinearLayout) getConditionalAdView();

            adsBanner.addView(container);
        }
    }

    /**
     * click_value takes precedence over type. A click_value outside the four listed cases goes to
     * the home screen as it is, and any exception is swallowed.
     */
    public final void routeFromIntent() {
        Intent intent = getIntent();

        String clickVal = intent.getStringExtra("click_value");
        String type = intent.getStringExtra("type");

        try {
            if (null != clickVal) {
                // The four named cases pass the same string that the default branch would, so
                // every non-null click_value reaches the home activity unchanged.
                switch (clickVal) {

                    case "gcm_feedback":
                        openWithClickValue("gcm_feedback");
                        break;

                    case "gcm_rateapp":
                        openWithClickValue("gcm_rateapp");
                        break;

                    case "gcm_shareapp":
                        openWithClickValue("gcm_shareapp");
                        break;

                    case "gcm_removeads":
                        openWithClickValue("gcm_removeads");
                        break;

                    default:
                        openWithClickValue(clickVal);
                        break;
                }

            } else if (null != type) {
                startActivity(new Intent(this, CallUtils.getHomeActivityClass(this)).putExtra("type", type));

            } else {
                startActivity(new Intent(this, CallUtils.getHomeActivityClass(this)));
            }

        } catch (Exception ignored) { /* no-op */ }
    }

    public final void openWithClickValue(String clickValue) {
        Intent go = new Intent(this, CallUtils.getHomeActivityClass(this))
                .putExtra("click_value", clickValue);
        startActivity(go);
    }


    public void onClickKeyPadButton(View view) {
        // Digits are appended only while the field holds fewer than 6 characters, which caps the
        // PIN at six digits.
        if (mPinEditText.length() < 6) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(this.mPinEditText.getText().toString());
            stringBuffer.append(((Button) view).getText().toString());
            this.mPinEditText.setText(stringBuffer.toString());
        }
    }

    public void onClickKeyPadButtonBack(View view) {
        if (mPinEditText.length() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(this.mPinEditText.getText().toString());
            if (stringBuffer.length() > 0) {
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                this.mPinEditText.setText(stringBuffer);
            }
        }
        // Clearing the error after a backspace removes the wrong-PIN message set at six digits.
        this.mPinEditText.setError(null);
    }

    public void onClickKeyPadButtonCross(View view) {
        this.mPinEditText.setText("");
        this.mPinEditText.setError(null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //Do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String inputPassword = mPinEditText.getText().toString();
        // Checking starts at four digits and stops at six. Example: with stored "1234", typing
        // 1,2,3,4 matches and unlocks. With stored "123456", "1234" matches nothing and raises no
        // error, and a wrong six-digit entry shows wrong_pin.
        if (inputPassword.length() >= 4) {
            if (inputPassword.equals(password)) {
                if (getIntent().getBooleanExtra("from_splash", false))
                    routeFromIntent();
                finish();
            } else if (inputPassword.length() >= 6) {
                mPinEditText.setError(getResources().getString(R.string.wrong_pin));
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        //Do nothing
    }

    public void onClickPasswordRecovery(View view) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Adding the recovery screen to the back stack lets super.onBackPressed pop it back to the
        // keypad.
        transaction.replace(R.id.container, new PasswordRecoveryFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // After the default handling, the launcher's home screen is always started, even when the
        // default step only popped the recovery fragment.
        super.onBackPressed();
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }
}
