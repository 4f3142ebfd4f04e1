/*
 * Looks up caller details for a phone number through Calldorado. The number is typed into the
 * field or filled in from CallLogActivity's result. trackEnteredNumber validates the text and
 * starts Calldorado.search with a SearchProcessListener. The listeners attached in onViewCreated
 * receive this fragment, and trackNumber and onCallLogClick are static entry points into
 * trackEnteredNumber and onCallLogClicked. The options menu opens Calldorado's settings, and
 * onViewCreated also adds the ad view from AdViewProvider into ll_ads_handler.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.activities.CallLogActivity;
import com.calldorado.Calldorado;
import com.calldorado.manual_search.CDOPhoneNumber;

import app.ads.AdViewProvider;

public class PhoneLocatorFragment extends BaseFragment {
    public EditText etInput;
    public Button btnTrack;
    public ImageButton ibCallLog;
    /**
     * Matched in onActivityResult to pick out the call log result.
     */
    private static final int REQUEST_CALL_LOG = 100;


    public PhoneLocatorFragment() {
    }

    /**
     * Storing section_number in the arguments bundle lets it survive fragment recreation.
     */
    public static PhoneLocatorFragment newInstance(int sectionNumber) {
        PhoneLocatorFragment fragment = new PhoneLocatorFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables the menu callbacks, so the settings item appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_fragment_locator, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_setting) {
            // Opens Calldorado settings, calls maybeShowExitAd, and returns true so the item
            // counts as handled.
            Calldorado.openSettings(getActivity());
            maybeShowExitAd();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_location, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        etInput = (EditText) view.findViewById(R.id.et_number);
        etInput.setOnEditorActionListener(new SearchEditorActionListener(this));

        btnTrack = (Button) view.findViewById(R.id.btn_track);
        btnTrack.setOnClickListener(new TrackClickListener(this));

        // Only API 19 and below get the accent color set in code; newer versions keep the layout's
        // background.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            btnTrack.setBackgroundColor(ContextCompat.getColor(btnTrack.
                    getContext(), com.calldorado.android.R.color.colorAccent));
        }

        ibCallLog = (ImageButton) view.findViewById(R.id.img_btn_call_log);
        ibCallLog.setOnClickListener(new ActionClickListener(this));

        LinearLayout llAdHandler = (LinearLayout) view.findViewById(R.id.ll_ads_handler);
        View adView = AdViewProvider.getInstance().getAdView(getActivity());
        // addView throws if the view already has a parent, so getAdView must return a view that is
        // not attached anywhere.
        llAdHandler.addView(adView);
    }

    public final void trackEnteredNumber() {
        // The text is trimmed before any check, so a field holding only spaces counts as blank.
        String enteredText = etInput.getText().toString().trim();

        // A blank entry shows the blank-number error. A valid number clears any error and starts
        // the search. Otherwise focus returns to the field, which keeps the error that
        // isValidNumber set.
        if (TextUtils.isEmpty(enteredText)) {
            etInput.setError(getString(R.string.error_valid_number_blank));
            etInput.requestFocus();
        } else if (isValidNumber(enteredText)) {
            etInput.setError(null);
            Calldorado.search(getActivity(), new CDOPhoneNumber(enteredText),
                    new SearchProcessListener(this));
        } else {
            etInput.requestFocus();
        }

    }

    /**
     * Sets its own error text before returning false. Any text of one or more characters passes,
     * so "12" is accepted.
     */
    public final boolean isValidNumber(String enteredText) {
        if (enteredText.length() < 1) {
            etInput.setError(getString(R.string.error_valid_number_10));
            return false;
        }

        return true;
    }

    public final void onCallLogClicked() {
        // The result comes back through onActivityResult under REQUEST_CALL_LOG.
        startActivityForResult(new Intent(getActivity(), CallLogActivity.class), REQUEST_CALL_LOG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CALL_LOG &&
                resultCode == Activity.RESULT_OK && data.hasExtra("number")) {
            String enteredNumber = data.getStringExtra("number");
            etInput.setText(enteredNumber);
            etInput.setSelection(enteredNumber.length());
        }
    }

    /**
     * Static entry points for the listener classes.
     */
    public static void trackNumber(PhoneLocatorFragment owner) {
        owner.trackEnteredNumber();
    }

    public static void onCallLogClick(PhoneLocatorFragment owner) {
        owner.onCallLogClicked();
    }
}
