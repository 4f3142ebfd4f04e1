/*
 * Collects a new PIN in two rounds through one text field. The Next menu item calls next, which
 * validates the entry and keeps it as firstPin the first time. A matching second entry saves the
 * PIN, turns the lock on and moves to SetPassRecoveryActivity. A mismatch clears firstPin and
 * restarts at the first round with an error.
 */
package com.app.autocallrecorder.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import com.app.autocallrecorder.R;

import app.ui.callrecording.BaseAppActivity;
import app.util.PrefsHelper;

/**
 * Sets the PIN: typed twice, 4 to 6 digits. It is saved (PREF_SAVE_PASSWORD) and the lock turned
 * on (PREF_SHOW_PASSWORD); then the recovery question is asked for.
 */
public class ChangePasswordActivity extends BaseAppActivity {
    public TextView titleView;
    public EditText pinText;
    /**
     * null while waiting for the first entry; holds that entry during the confirmation round.
     */
    public String firstPin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        titleView = findViewById(R.id.tv_pin_title);
        pinText = findViewById(R.id.et_new_pin);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cml_change_password, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_next) {
            next();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static boolean isValidPin(String pin) {
        // matches tests the whole string: "1234" and "123456" pass, while "123", "1234567" and
        // "12a4" fail.
        return pin.matches("[0-9]{4,6}");
    }

    public void next() {
        String pin = pinText.getText().toString();
        // An invalid entry keeps the field's text and the current round.
        if (!isValidPin(pin)) {
            pinText.setError(getString(R.string.pin_digits));
            return;
        }
        // Cleared after every valid entry, before the round is decided, so the next round starts
        // empty.
        pinText.setText("");
        if (firstPin == null) {
            firstPin = pin;
            titleView.setText(R.string.confirm_pin);
        } else if (firstPin.equals(pin)) {
            PrefsHelper.putString(this, "PREF_SAVE_PASSWORD", pin);
            PrefsHelper.setBoolean(this, "PREF_SHOW_PASSWORD", true);
            startActivity(new Intent(this, SetPassRecoveryActivity.class));
            finish();
        } else {
            firstPin = null;
            titleView.setText(R.string.new_pin);
            pinText.setError(getString(R.string.pin_mismatch));
        }
    }
}
