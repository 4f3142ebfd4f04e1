package app.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.callrecording.BaseAppActivity;

/**
 * Every host helper below casts getActivity() to BaseAppActivity, so a subclass must be attached
 * to a BaseAppActivity when it calls them. Only showHostMessage and navigateHostTo tolerate a
 * detached fragment.
 */
public abstract class BaseFragment extends Fragment {

    public View getHostView() {
        return((BaseAppActivity) getActivity()).getAdView();
    }

    public void hideHostProgress() {
        ((BaseAppActivity) getActivity()).hideKeyboardForFocus();
    }

    public void showHostProgress() {
        ((BaseAppActivity) getActivity()).dismissProgressDialog();
    }

    public boolean isHostPro() {
        return ((BaseAppActivity) getActivity()).shouldShowAds();
    }

    public void openHostDrawer() {
        ((BaseAppActivity) getActivity()).showBannerAd();
    }

    public void closeHostDrawer() {
        ((BaseAppActivity) getActivity()).showProgressDialog();
    }

    public void refreshHostAds() {
        ((BaseAppActivity) getActivity()).showInterstitialAd();
    }

    public void hideKeyBoard(View view) {
       ((BaseAppActivity) getActivity()).hideKeyBoard(view);
    }

    /**
     * A null message is ignored, and any exception from the cast or the toast is swallowed. This
     * makes it callable even after the fragment has detached.
     */
    public void showHostMessage(String message){
        try {
            if(message != null){
                ((BaseAppActivity) getActivity()).showToast(message);
            }
        } catch (Exception ignored) {

        }
    }

    public void updateHostTitle() {
         ((BaseAppActivity) getActivity()).maybeShowExitAd();
    }

    public View getHostContainer() {
        return ((BaseAppActivity) getActivity()).getConditionalAdView();
    }

    /**
     * Skips the call when the fragment has no activity.
     */
    public void navigateHostTo(int screen) {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            ((BaseAppActivity) fragmentActivity).showToastResourceId(screen);
        }
    }

    public View getEmptyView() {
        return ((BaseAppActivity) getActivity()).getAdViewSide();
    }

    /**
     * Empty defaults. Subclasses override these and call bindViews before setupViews from
     * onViewCreated, so views exist before they are configured.
     */
    public void setupViews() {
    }

    public void bindViews(View parentView) {

    }
}
