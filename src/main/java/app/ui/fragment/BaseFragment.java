/*
 * Gives this package's fragments one-line access to the host activity's ads, toasts, keyboard and
 * progress dialog. It also provides two empty hooks, bindViews and setupViews, which the
 * dashboard, FAQ and home fragments override and call in that order from onViewCreated.
 */
package app.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.callrecording.BaseAppActivity;

/**
 * Every host helper below casts getActivity() to BaseAppActivity, so a subclass must be attached
 * to a BaseAppActivity when it calls them. Only showToast and showToastResourceId tolerate a
 * detached fragment.
 */
public abstract class BaseFragment extends Fragment {

    public View getAdView() {
        return((BaseAppActivity) getActivity()).getAdView();
    }

    public void hideKeyboardForFocus() {
        ((BaseAppActivity) getActivity()).hideKeyboardForFocus();
    }

    public void dismissProgressDialog() {
        ((BaseAppActivity) getActivity()).dismissProgressDialog();
    }

    public boolean shouldShowAds() {
        return ((BaseAppActivity) getActivity()).shouldShowAds();
    }

    public void showBannerAd() {
        ((BaseAppActivity) getActivity()).showBannerAd();
    }

    public void showProgressDialog() {
        ((BaseAppActivity) getActivity()).showProgressDialog();
    }

    public void showInterstitialAd() {
        ((BaseAppActivity) getActivity()).showInterstitialAd();
    }

    public void hideKeyBoard(View view) {
       ((BaseAppActivity) getActivity()).hideKeyBoard(view);
    }

    /**
     * A null message is skipped, and any exception thrown here, including a failed cast, is
     * swallowed, so the toast is simply not shown.
     */
    public void showToast(String message){
        try {
            if(message != null){
                ((BaseAppActivity) getActivity()).showToast(message);
            }
        } catch (Exception ignored) {

        }
    }

    public void maybeShowExitAd() {
         ((BaseAppActivity) getActivity()).maybeShowExitAd();
    }

    public View getConditionalAdView() {
        return ((BaseAppActivity) getActivity()).getConditionalAdView();
    }

    /**
     * Only a null activity is checked here; a host that is not a BaseAppActivity still throws
     * ClassCastException.
     */
    public void showToastResourceId(int resourceId) {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            ((BaseAppActivity) fragmentActivity).showToastResourceId(resourceId);
        }
    }

    public View getAdViewSide() {
        return ((BaseAppActivity) getActivity()).getAdViewSide();
    }

    /**
     * Empty hook; subclasses configure their views here after bindViews has assigned the fields.
     */
    public void setupViews() {
    }

    /**
     * Empty hook; subclasses look up their child views in the inflated parent here.
     */
    public void bindViews(View parentView) {

    }
}
