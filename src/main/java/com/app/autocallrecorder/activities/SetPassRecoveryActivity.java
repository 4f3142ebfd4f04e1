/*
 * Lets the user enter and store a security question and answer for password recovery, prefilled
 * with any stored values. The done menu item validates both fields and saves them, and the home
 * button closes the screen without saving.
 */
package com.app.autocallrecorder.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.app.autocallrecorder.R;

import app.ui.callrecording.BaseAppActivity;
import app.util.CallUtils;
import app.util.PrefsHelper;

public class SetPassRecoveryActivity extends BaseAppActivity {
    public EditText answerEditText;
    public EditText questionEditText;
    public MenuItem doneMenuItem;
    public TextView questionMessageView;
    public TextView answerMessageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved language is applied before super.onCreate and before the layout is inflated,
        // defaulting to position 0.
        CallUtils.changeLanguage(this, PrefsHelper.getInt(this, "PREF_LANGUAGE_POSTION", 0));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_recovery);
        setupToolbar(findViewById(R.id.toolbar));
        getActionBarCompat().setDisplayHomeAsUpEnabled(true);
        this.questionEditText = findViewById(R.id.etv_pin);
        this.answerEditText = findViewById(R.id.etv_pin_ans);
        this.questionMessageView = findViewById(R.id.tv_msg);
        this.answerMessageView = findViewById(R.id.tv_msg_ans);
        String question = PrefsHelper.getString(this, "PREF_SECURITY_QUESTION", "");
        String answer = PrefsHelper.getString(this, "PREF_SECURITY_ANSWER", "");
        if (!TextUtils.isEmpty(question)) {
            questionEditText.setText(question);
            // Moves the cursor to the end of the prefilled question.
            questionEditText.setSelection(question.length());
        }

        if (!TextUtils.isEmpty(answer)){
            answerEditText.setText(answer);
        }
   }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cml_change_password, menu);
        // The menu item comes from a shared menu resource, and its title is replaced with the done
        // string.
        doneMenuItem = menu.findItem(R.id.menu_next);
        this.doneMenuItem.setTitle(getResources().getString(R.string.done));
        return true;
    }

    /**
     * Checks run in order: question empty, question too short, answer empty, answer too short. The
     * first failure sets an error, focuses that field and returns, so nothing is saved. For
     * example, "abc" fails the length check and "abcd" passes it.
     */
    public final void saveRecovery() {
        String question = questionEditText.getText().toString();
        if (TextUtils.isEmpty(question)) {
            questionEditText.setError(getResources().getString(R.string.enter_password_question));
            questionEditText.requestFocus();
            return;
        }
        if (question.length() < 4) {
            questionEditText.setError(getResources().getString(R.string.question_minimum_characters));
            questionEditText.requestFocus();
            return;
        }

        String answer = answerEditText.getText().toString();
        if (TextUtils.isEmpty(answer)) {
            answerEditText.setError(getResources().getString(R.string.enter_password_answer));
            answerEditText.requestFocus();
            return;
        }

        if (answer.length() < 4) {
            answerEditText.setError(getResources().getString(R.string.answer_minimum_characters));
            answerEditText.requestFocus();
            return;
        }

        // All three values are written only after both fields pass. The flag marks recovery as
        // turned on.
        PrefsHelper.putString(this, "PREF_SECURITY_QUESTION", question);
        PrefsHelper.putString(this, "PREF_SECURITY_ANSWER", answer);
        PrefsHelper.putBoolean(this, "PREF_PASSWORD_RECOVERY_ENABLE", true);

        InputMethodManager keybord = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        keybord.hideSoftInputFromWindow(this.answerEditText.getWindowToken(), 0);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // After saveRecovery the code falls through. The item is not home, so the super method
        // handles it even when the activity is already finishing.
        if (itemId == R.id.menu_next) {
            saveRecovery();
        }
        // Home hides the keyboard and closes the screen without saving anything entered.
        if (itemId == android.R.id.home) {
            InputMethodManager keybord = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            keybord.hideSoftInputFromWindow(this.answerEditText.getWindowToken(), 0);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
