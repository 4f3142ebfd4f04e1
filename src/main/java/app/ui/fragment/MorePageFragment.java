/*
 * Builds the options page. After inflation, bindViews caches the login header views and, on API 28
 * and later, hides the call blocker row and its divider. setupViews then makes each direct
 * LinearLayout child of the root clickable and fills the header when the host reports a signed-in
 * user. Clicks are passed by view id to the HomeNavigator that onCreate takes from the host, and
 * the lifecycle runs onCreate before any view exists to click. onMoreItemSelected maps row ids to
 * navigator calls, ads, dialogs or activity launches. resetLoginView, showLoginInfo and
 * setProfileBitmap let the host refresh the header afterwards.
 */
package app.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.callblocker.callblocking.BlockListView;

import app.ads2.AdDialogHost;
import app.callback.HomeNavigator;
import app.util.CallUtils;
import app.ads.AdViewProvider;
import ads.AppRater;
import core.UserSessionActivity;

/**
 * Options page. Every LinearLayout row of ll_root_more passes its click to the host through
 * HomeNavigator.
 */
public class MorePageFragment extends BaseFragment implements View.OnClickListener {
    /**
     * These four fields are set in bindViews and stay null before onViewCreated, so the header
     * update methods need the view to exist.
     */
    public LinearLayout rootLayout;
    public ImageView profileImage;
    public TextView loginStatusText;
    public TextView loginEmailText;

    /**
     * Receives the id of every clicked row.
     */
    public HomeNavigator navigator;

    public MorePageFragment() {
    }

    public static MorePageFragment newInstance() {
        return new MorePageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_more_app, container, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // bindViews must run first, because setupViews reads rootLayout and the header fields that
        // it sets.
        bindViews(view);
        setupViews();
    }

    @Override
    public void bindViews(View view) {
        rootLayout = (LinearLayout) view.findViewById(R.id.ll_root_more);
        profileImage = (ImageView) view.findViewById(R.id.iv_cloud_login);
        loginStatusText = (TextView) view.findViewById(R.id.tv_login_status);
        loginEmailText = (TextView) view.findViewById(R.id.tv_login_email);

        // Both the row and its divider line are hidden, so neither takes space in the list.
        if (CallUtils.isApi28OrLater()) {
            view.findViewById(R.id.ll_call_blocker).setVisibility(View.GONE);
            view.findViewById(R.id.v_line_call_blocker).setVisibility(View.GONE);
        }
    }

    @Override
    public void setupViews() {
        // Only direct LinearLayout children become clickable rows. Other child types are left
        // alone, and rows nested deeper are not visited.
        for (int i = 0; i < rootLayout.getChildCount(); i++) {
            View option = rootLayout.getChildAt(i);
            if (option instanceof LinearLayout) {
                option.setClickable(true);
                option.setOnClickListener(this);
            }
        }

        // A detached fragment has a null activity, and the header then keeps its layout defaults.
        // The cast throws if the host is not a UserSessionActivity.
        UserSessionActivity userSessionActivity = (UserSessionActivity) getActivity();
        if (userSessionActivity != null && userSessionActivity.isLoggedIn()) {
            showLoginInfo(userSessionActivity.getUserEmail(), userSessionActivity.getUserName());
            Bitmap bitmap = userSessionActivity.getProfileBitmap();
            // A missing bitmap leaves the current image in place rather than clearing it.
            if (bitmap != null) {
                profileImage.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Forwards the raw row id. onMoreItemSelected is not called from here, so the navigator
        // decides what each id does.
        navigator.onDrawerMenuClick(view.getId());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must implement HomeNavigator. Any other activity makes this cast throw.
        navigator = (HomeNavigator) getActivity();
    }

    public void resetLoginView() {
        // Restores the signed-out header: the status shows the login label, the email line is
        // emptied and hidden, and the default avatar comes back.
        loginStatusText.setText(getString(R.string.login));
        loginEmailText.setText("");
        loginEmailText.setVisibility(View.GONE);
        profileImage.setImageResource(R.drawable.ic_user_default);
    }

    public void showLoginInfo(String email, String userName) {
        // A null or empty user name falls back to the logout label. For example, a user with an
        // email but no name sees that label above the email.
        loginStatusText.setText(TextUtils.isEmpty(userName) ? getString(R.string.logout) : userName);
        loginEmailText.setText(email);
        loginEmailText.setVisibility(View.VISIBLE);
    }

    public void onMoreItemSelected(@IdRes int id) {
        // An id with no matching case falls through and does nothing.
        switch (id) {
            case R.id.rl_login:
                navigator.openBackup();
                break;
            case R.id.ll_get_pro:
                showInterstitialAd();
                break;
            case R.id.ll_more_app:
                new AdDialogHost().showMoreApps(getContext());
                break;
            case R.id.ll_mobile_locator:
                navigator.openCallerId();
                break;
            case R.id.ll_call_blocker:
                // Logs the analytics event before the block list opens, so the click is recorded
                // even if the launch fails.
                CallUtils.logEvent(getContext(),
                        "Click_On_CallBlocker_Button",
                        "FROMMOREPAGECallBlockerClick",
                        "AN_Call_Blocker_Button_Click_On_MorePage");
                startActivity(new Intent(getActivity(), BlockListView.class));
                break;
            case R.id.ll_change_language:
                navigator.showLanguageDialog();
                break;
            case R.id.ll_share:
                new AdDialogHost().showShare(getContext());
                // Share and rate both show their dialog first and then request an ad, passing
                // false as the second argument.
                AdViewProvider.getInstance().showAd(getActivity(), false);
                break;
            case R.id.ll_rate:
                new AppRater().showRateDialog(getContext());
                AdViewProvider.getInstance().showAd(getActivity(), false);
                break;
            case R.id.ll_feedback:
                new AdDialogHost().showFeedback(getContext());
                break;
            case R.id.ll_privacy_policy:
                // Opens the policy page in whichever app handles ACTION_VIEW for web links.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://privacy.example/privacy-policy.php"));
                startActivity(intent);
                break;
            case R.id.ll_setting:
                navigator.showRecordCallSetting();
                break;
            case R.id.ll_about:
                showBannerAd();
                break;
        }
    }

    /**
     * Lets the host change the avatar after setupViews has run. It needs bindViews to have set
     * profileImage.
     */
    public void setProfileBitmap(Bitmap bitmap) {
        profileImage.setImageBitmap(bitmap);
    }
}
