/*
 * Builds a centered, full-size LinearLayout as a pager page. Once the view exists, it fills the
 * page with one view chosen by purchase state. Pro users get an AdViewProvider ad view. Everyone
 * else gets a PurchaseManager page view for this page's index, or the side ad view when there is
 * none. Any exception while choosing also falls back to the AdViewProvider ad view.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ads.AdViewProvider;
import app.billing.PurchaseManager;

/**
 * Pager page that hosts an ad view.
 */
public class AdPageFragment extends BaseFragment {

    /**
     * Stores the pager index under position so that onViewCreated can read it back from the
     * arguments.
     */
    public static AdPageFragment newInstance(final int position) {
        final AdPageFragment fragment = new AdPageFragment();
        final Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(container.getContext());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setGravity(Gravity.CENTER);

        return layout;
    }

    @Override
    public void onViewCreated(final View layout, final Bundle savedInstanceState) {
        super.onViewCreated(layout, savedInstanceState);

        try {
            if (PurchaseManager.getInstance().isPro()) {
                ((LinearLayout) layout).addView(AdViewProvider.getInstance().createAdView(getActivity()));
            } else {

                // The page index is shifted down by one and clamped at zero, so positions 0 and 1
                // both map to page view 0, and position 3 maps to page view 2.
                int position = getArguments().getInt("position") - 1;
                if (position < 0) {
                    position = 0;
                }
                View view = PurchaseManager.getInstance().getPageView(getActivity(), position);

                // If no page view exists for that index, the side ad view is tried. If that is
                // also null, the page stays empty.
                if (view == null) {
                    view = getAdViewSide();
                }
                if (view != null) {
                    ((LinearLayout) layout).addView(view);
                }
            }
        } catch (Exception e){
            ((LinearLayout) layout).addView(AdViewProvider.getInstance().createAdView(getActivity()));
        }
    }
}
