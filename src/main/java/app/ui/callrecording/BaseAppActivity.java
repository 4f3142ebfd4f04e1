/*
 * Base activity for the call-recording screens. In onCreate it fetches the shared ad provider, and
 * the ad, toast, progress and alert helpers below all build on that. It hosts the edit-number
 * dialog, whose EditText is kept in numberField so that a result with request code 100 can flow
 * through onActivityResult into handleContactResult and fill it. A static flag,
 * passwordCheckPending, is set in onStop and cleared by onResume, onUserInteraction and
 * onBackPressed. onRestart reads that flag, so the password screen opens only on a restart that
 * follows a stop with no reset in between, and only when the stored preference is on.
 */
package app.ui.callrecording;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.activities.PasswordPageActivity;

import app.ads.AdViewProvider;
import app.callback.RecordingChangeListener;
import app.config.AppConfig2;
import app.model.Recording;
import app.util.PrefsHelper;

/**
 * Abstract base for each concrete screen. A subclass that overrides onCreate, onStop, onRestart or
 * onResume without calling super loses the ad setup or the password tracking below.
 */
@SuppressLint({"Registered"})
public abstract class BaseAppActivity extends AppCompatActivity {

    // Null until onCreate runs, so every ad helper here throws if it is called earlier.
    public AdViewProvider adManager;
    public Dialog progressDialog;
    // Epoch milliseconds of the last full ad started by maybeShowExitAd. The initial 0 means the
    // first call always clears the 1000 ms gap.
    public long lastAdTime = 0L;
    // Holds the EditText from the most recent showEditNumberDialog. It stays null until that
    // dialog has been shown once, and handleContactResult then does nothing.
    public EditText numberField;
    // Read from the launch intent in onCreate. When it is true, maybeShowExitAd shows no full ad.
    public boolean isFromCall;

    static {
        // Runs once, when the class is loaded, and turns on vector drawables from resources for
        // the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    // Static, so every screen extending this class shares one flag. A stop in one screen followed
    // by a restart of another still triggers the check.
    public static boolean passwordCheckPending = false;

    public View getAdView() {
        return adManager.getAdView(this);
    }

    // Falls back from the focused view to the content view and then to the decor root, so a window
    // token is found even when nothing has focus.
    public void hideKeyboardForFocus() {
        // Check if no view has focus:
        View view = getCurrentFocus();
        if (view == null) {
            view = findViewById(android.R.id.content);
        }
        if (view == null) {
            view = getWindow().getDecorView().getRootView();
        }
        hideKeyBoard(view);
    }

    public void dismissProgressDialog() {
        try {
            // Exceptions from dismiss, for example when the window is already gone, are caught and
            // only printed.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean shouldShowAds() {
        return !AppConfig2.isAdFree(this);
    }

    public boolean isFromCall() {
        return isFromCall;
    }

    public void showBannerAd() {
        adManager.showBannerAd(this);
    }

    // Replaces any earlier dialog with a fresh one. It cannot be cancelled by the user, so only
    // dismissProgressDialog or another call here removes it.
    public void showProgressDialog() {
        try {
            if (progressDialog != null) progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            progressDialog = new Dialog(this, R.style.TransDialog);
            progressDialog.setContentView(R.layout.view_progress_dialog);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showInterstitialAd() {
        adManager.showInterstitialAd(this);
    }

    public void showToastResource(
            @NonNull View view,
            @StringRes int stringRes
    ) {
        // Resolves the text through the view's context rather than this activity's, then relies on
        // showToast to skip empty text.
        String message = view.getContext().getResources().getString(stringRes);
        showToast(view, message);
    }

    public void hideKeyBoard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // When no input method service is returned, nothing happens.
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showAdsForActivity(Activity activity) {
        getAdManager().showAdsForActivity(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with code 100 that carries data reaches handleContactResult.
        // Every other result goes only to super.
        if (requestCode == 100
                && resultCode == RESULT_OK
                && data != null) {
            handleContactResult(numberField, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cleared after super, so a Back press does not later count as leaving the app.
        passwordCheckPending = false;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adManager = AdViewProvider.getInstance();
        try {
            // The extra defaults to false when it is absent. Any exception while reading the
            // intent is caught, which also leaves the field false.
            isFromCall = getIntent().getBooleanExtra(
                    "PARAM_FROM_CALL_DORADO", false
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Example: the user leaves the app (onStop sets true), then returns (onRestart sees true).
        // With PREF_SHOW_PASSWORD on, the password screen opens.
        if (passwordCheckPending) {
            if (PrefsHelper.getBoolean(this, "PREF_SHOW_PASSWORD", false)) {
                startActivity(new Intent(this, PasswordPageActivity.class));
            }
        }
        // Cleared whether or not the screen opened, so a second restart without a new stop does
        // not ask again.
        passwordCheckPending = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        passwordCheckPending = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Every stop arms the check. onResume or a later user interaction disarms it.
        passwordCheckPending = true;
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        passwordCheckPending = false;
    }

    public void showAlertDialog(String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.ok), new AlertOkClickListener(this));
        builder.create().show();
    }


    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void maybeShowExitAd() {
        System.out.println("Calling full ads st1");
        // Example: with lastAdTime 0 and now 5000, 5000 > 1000, so the ad shows and lastAdTime
        // becomes 5000. A second call at 5400 gives 400, and nothing shows.
        if (!isFromCall && (System.currentTimeMillis() - lastAdTime) > 1000) {
            lastAdTime = System.currentTimeMillis();
            adManager.showFullAds(this, false);
            System.out.println("handle exit  calling from app ");
        }
    }

    public void setupToolbar(View toolbar) {
        setSupportActionBar((Toolbar) toolbar);
    }

    public ActionBar getActionBarCompat() {
        return getSupportActionBar();
    }

    public AdViewProvider getAdManager() {
        return adManager;
    }

    public View getConditionalAdView() {
        // Any value other than "1", in any letter case, selects the secondary view.
        if (AppConfig2.adViewType.equalsIgnoreCase("1")) {
            return adManager.getPrimaryAdView(this);
        } else {
            return adManager.getSecondaryAdView(this);
        }
    }

    public void showToastResourceId(int resourceId) {
        Resources resources = getResources();
        // Uses the application context, so the toast is not tied to this activity's window.
        if (resources == null) {
            return;
        }
        Toast.makeText(getApplicationContext(), resources.getString(resourceId), Toast.LENGTH_SHORT).show();
    }

    public View getAdViewBottom() {
        return adManager.getBottomAdView(this);
    }

    public View getAdViewSide() {
        return adManager.getSideAdView(this);
    }

    public void showToast(View view, String message) {
        // With a null view or an empty message, nothing is shown.
        if (view != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    // keepOnBackStack decides whether Back undoes the add. The tag is the class name, so
    // two instances of one class share it.
    public void addFragmentToBackStack(Fragment fragment, boolean keepOnBackStack, int containerId) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        if (keepOnBackStack) {
            // The back-stack name is the toString form, with a "class " prefix, while the tag
            // below uses getName. popBackStack by name must use the prefixed form.
            beginTransaction.addToBackStack(fragment.getClass().toString());
        }
        beginTransaction.add(containerId, fragment, fragment.getClass().getName());
        // commit is asynchronous and throws IllegalStateException if it is called after the
        // activity's state has been saved.
        beginTransaction.commit();
    }

    public void replaceFragment(Fragment fragment, int resId) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // Removes whatever fragments the container holds. It adds no back-stack entry, so Back
        // will not restore them.
        beginTransaction.replace(resId, fragment, fragment.getClass().getName());
        beginTransaction.commit();
    }

    public void showEditNumberDialog(final Recording recording, final RecordingChangeListener recordingChangeListener) {
        final View dialogView = LayoutInflater.from(this).inflate(
                R.layout.dialog_update_number,
                null
        );

        // Stored on the activity, not kept locally, so that the contact-pick result arriving later
        // through onActivityResult can write into this field.
        numberField = dialogView.findViewById(R.id.etNumber);
        final ImageView pickNumberButton = dialogView.findViewById(R.id.iv_pick_number);
        numberField.setText(recording.number);
        // Move cursor to end
        numberField.setSelection(numberField.length());
        pickNumberButton.setOnClickListener(new PickNumberClickListener(this));
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.enter_number);
        // Applying the edit to the recording and notifying recordingChangeListener are left to
        // UpdateNumberClickListener.
        builder.setPositiveButton(
                getString(R.string.ok),
                new UpdateNumberClickListener(this, recording, recordingChangeListener)
        );
        builder.setOnCancelListener(new UpdateNumberCancelListener(this));
        builder.setView(dialogView);
        builder.create().show();
    }

    // Reads the picked contact URI and puts its "data1" value into numberField. An empty URI, a
    // failed or null query, an empty cursor or an empty value each show the number_not_valid toast
    // instead.
    public final void handleContactResult(View view, @NonNull Intent data) {
        // Returns silently, without a toast, when the edit dialog was never opened.
        if (numberField == null) {
            return;
        }
        Uri result = data.getData();
        if (result == null) {
            showToastResource(view, R.string.number_not_valid);
            return;
        }
        // "data1" is the generic ContactsContract data column. For a phone row it holds the
        // number.
        String column = "data1";
        String[] projection = new String[]{column, ContactsContract.Data.DISPLAY_NAME};
        Cursor cursor;
        try {
            cursor = this.getContentResolver().query(result, projection, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            showToastResource(view, R.string.number_not_valid);
            return;
        }
        if (cursor == null) {
            showToastResource(view, R.string.number_not_valid);
            return;
        }
        // An empty result has no row to read.
        int columnIndex = cursor.moveToFirst() ? cursor.getColumnIndex(projection[0]) : -1;
        // A missing column takes the same path as an empty cursor. The cursor is closed before the
        // toast.
        if (columnIndex == -1) {
            cursor.close();
            showToastResource(view, R.string.number_not_valid);
            return;
        }
        // The value is read before close, because a closed cursor can no longer be read.
        String number = cursor.getString(columnIndex);
        cursor.close();
        if (TextUtils.isEmpty(number)) {
            showToastResource(view, R.string.number_not_valid);
            return;
        }

        numberField.setText(number);
        // Move cursor to end
        numberField.setSelection(numberField.length());
    }


    // Static accessor so that the listener classes can reach numberField.
    public static EditText getNumberField(BaseAppActivity baseAppActivity) {
        return baseAppActivity.numberField;
    }

    // Returns the same EditText it stores, so a call can be used inline.
    public static EditText setNumberField(BaseAppActivity baseAppActivity, EditText editText) {
        baseAppActivity.numberField = editText;
        return editText;
    }

}
