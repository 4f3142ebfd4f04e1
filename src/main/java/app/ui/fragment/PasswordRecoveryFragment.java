/*
 * Shows the stored security question and checks the typed answer before the user may change the
 * password. onViewCreated installs the toolbar as the action bar with an up arrow and shows the
 * question saved under PREF_SECURITY_QUESTION. It also gives the answer field an
 * AnswerSubmitListener and a BackKeyListener, which call back through onSubmitClick and
 * onBackClick. The Done menu item and the editor submit action lead to submitAnswer; the up arrow
 * and the Back key lead to goBack.
 */
package app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.activities.ChangePasswordActivity;

import app.util.PrefsHelper;

public class PasswordRecoveryFragment extends Fragment {
    public EditText etPinAns;
    public TextView tvMsgAns;

    public PasswordRecoveryFragment() {
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the Done item does not appear.
        setHasOptionsMenu(true);
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.cml_change_password, menu);
        MenuItem item = menu.findItem(R.id.menu_next);
        // Relabels the menu's next item as done for this screen.
        item.setTitle(getResources().getString(R.string.done));
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Breaks instead of returning, so the superclass still receives the selection and its
            // result is returned.
            case R.id.menu_next:
                submitAnswer();
                break;
            case android.R.id.home:
                goBack();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_password_recovery, container, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // The cast needs an AppCompatActivity host. Setting the toolbar first is what makes
        // getSupportActionBar non-null on the next line.
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        etPinAns = (EditText) view.findViewById(R.id.etv_pin_ans);
        tvMsgAns = (TextView) view.findViewById(R.id.tv_msg_ans);

        CharSequence charSequence = PrefsHelper.getPrefString(getContext(),
                "PREF_SECURITY_QUESTION", "");
        // Concatenating with an empty string shows a missing question as empty text.
        tvMsgAns.setText("" + charSequence);

        etPinAns.setOnEditorActionListener(new AnswerSubmitListener(this));
        etPinAns.setFocusableInTouchMode(true);
        etPinAns.setOnKeyListener(new BackKeyListener(this));
    }

    public final void submitAnswer() {
        String userInputAnswer = etPinAns.getText().toString();

        // Checks run in order: empty, then shorter than 4 characters, then an exact,
        // case-sensitive match with PREF_SECURITY_ANSWER. For example, "abc" fails the length
        // check without the stored answer being read.
        if (TextUtils.isEmpty(userInputAnswer)) {
            etPinAns.setError(getResources().getString(R.string.enter_password_answer));
        } else if (userInputAnswer.length() < 4) {
            etPinAns.setError(getResources().getString(R.string.answer_minimum_characters));
        } else if (!userInputAnswer.equals(PrefsHelper.getPrefString(getContext(), "PREF_SECURITY_ANSWER", ""))) {
            etPinAns.setError(getResources().getString(R.string.wrong_answer));
        } else {
            // On a match the keyboard is hidden before ChangePasswordActivity opens. This activity
            // then finishes, so going back from there skips this screen.
            InputMethodManager in = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            in.hideSoftInputFromWindow(etPinAns.getWindowToken(), 0);

            Intent intent = new Intent(getContext(), ChangePasswordActivity.class);
            startActivity(intent);
            getActivity().finish();
        }
    }

    public final void goBack() {
        // popBackStack runs asynchronously, so etPinAns still has its window token when the
        // keyboard is hidden on the next lines.
        getActivity().getSupportFragmentManager().popBackStack();

        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(etPinAns.getWindowToken(), 0);
    }

    /**
     * Static entry points used by AnswerSubmitListener and BackKeyListener.
     */
    public static void onSubmitClick(PasswordRecoveryFragment owner) {
        owner.submitAnswer();
    }

    public static void onBackClick(PasswordRecoveryFragment owner) {
        owner.goBack();
    }
}
