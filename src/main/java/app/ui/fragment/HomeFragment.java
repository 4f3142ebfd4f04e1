/*
 * Builds a paged header whose page count depends on pro status, the ad config and the purchased
 * items. The header starts auto-scrolling 5000 ms after setup through AutoScrollTask. Four buttons
 * and notification launch extras are routed to HomeNavigator. On API 28 and later, the call
 * blocker button becomes a language button. Each view creation ends by reading the activity's
 * launch intent.
 */
package app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.callblocker.callblocking.BlockListView;
import com.app.autocallrecorder.views.AutoScrollViewPager;

import app.billing.PurchaseManager;
import app.callback.HomeNavigator;
import app.util.CallUtils;
import app.config.AppConfig2;
import me.relex.circleindicator.CircleIndicator;

/**
 * Dashboard screen with a paged header of ads or recordings above four navigation buttons. The
 * host activity must implement HomeNavigator.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {

    public HomeNavigator navigator;
    public AutoScrollViewPager viewPager;
    public CircleIndicator indicator;
    public Button btnRecordings;
    public Button btnCallerId;
    public Button btnSettings;
    public Button btnCallBlocker;
    /**
     * The number of header pages, set in setupViews and passed to the adapter.
     */
    public int count;


    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Acts only when the launch intent has PARAM_FROM_NOTI. A file path together with a file type
     * opens the recordings screen. Otherwise the type extra picks recordings, caller id or
     * settings, and any other value or a missing extra does nothing. Because setupViews calls
     * this, every view recreation re-reads the same intent.
     */
    public final void handleIntent() {
        String file = getActivity().getIntent().getStringExtra("PARAM_FILE_PATH");
        String callType = getActivity().getIntent().getStringExtra("PARAM_FILE_TYPE");
        boolean fromNotification = getActivity().getIntent().hasExtra("PARAM_FROM_NOTI");
        String screen = getActivity().getIntent().getStringExtra("type");

        if (fromNotification && file != null && callType != null) {
            navigator.openRecordings();
        } else if (fromNotification && screen != null) {
            switch (screen) {
                case "allrecordings": {
                    navigator.openRecordings();
                }
                break;
                case "mobiletracker": {
                    navigator.openCallerId();
                }
                break;
                case "appsetting": {
                    navigator.openSettings();
                }
                break;
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigator = (HomeNavigator) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return (inflater.inflate(R.layout.fragment_dash_board, container, false));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupViews();
    }

    @Override
    public void setupViews() {
        viewPager.setSlideBorderMode(1);
        viewPager.setScrollDurationFactor(2.0d);
        // AutoScrollTask reads viewPager only when it runs, 5000 ms after setup, and then starts
        // auto-scrolling every 5000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new AutoScrollTask(this), 5000);
        viewPager.setInterval(5000);
        // Pro status or hidden ads give one page. Otherwise count is the size of the
        // purchased-item list, plus one, when ads are shown and the list is non-null. So 3 items
        // give 4 pages, a null list gives 2, and an empty list gives 1.
        if (PurchaseManager.getInstance().isPro() || AppConfig2.shouldHideAds(getActivity())) {
            count = 1;
        } else {
            count = 1;
            if (shouldShowAds() && PurchaseManager.getInstance().getPurchasedItems() != null) {
                count = PurchaseManager.getInstance().getPurchasedItems().size();
            }
            count++;
        }
        viewPager.setAdapter(new HomePagerAdapter(getActivity(), getChildFragmentManager(), count));
        // The offscreen limit equals the page count, so every page is kept alive.
        viewPager.setOffscreenPageLimit(count);
        indicator.setViewPager(viewPager);
        // A single page needs no indicator.
        if (count == 1) {
            indicator.setVisibility(View.GONE);
        }

        btnRecordings.setOnClickListener(this);
        btnCallerId.setOnClickListener(this);
        btnSettings.setOnClickListener(this);
        btnCallBlocker.setOnClickListener(this);

        // The call blocker button takes the language icon and text here; onClick then sends it to
        // the language dialog instead of the block list.
        if (CallUtils.isApi28OrLater()) {
            btnCallBlocker.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_lang, 0, 0);
            btnCallBlocker.setText(getString(com.app.autocallrecorder.R.string.language));
        }

        handleIntent();
    }

    @Override
    public void bindViews(View view) {
        btnRecordings = view.findViewById(R.id.btn_recordings);
        btnCallerId = view.findViewById(R.id.btn_caller_id);
        btnSettings = view.findViewById(R.id.btn_settings);
        btnCallBlocker = view.findViewById(R.id.btn_callblocker);
        viewPager = view.findViewById(R.id.view_pager);
        indicator = view.findViewById(R.id.indicator);
    }

    /**
     * Static accessor for AutoScrollTask, which holds only the fragment.
     */
    public static AutoScrollViewPager getViewPager(HomeFragment fragment) {
        return fragment.viewPager;
    }

    @Override
    public void onClick(View view) {
        // maybeShowExitAd runs after every click, including the language branch.
        switch (view.getId()) {
            // The same button id leads to the language dialog on API 28 and later and to the block
            // list screen before that. Each path logs its own analytics event.
            case R.id.btn_callblocker:
                if (CallUtils.isApi28OrLater()) {
                    CallUtils.logEvent(view.getContext(), "SHow_language", "ShowLangOnHomeFragmentPlaceOnBlockerView", "AN_ShowLanguage_Page_place_of_Call_blocker_inPie");
                    navigator.showLanguageDialog();
                } else {
                    CallUtils.logEvent(view.getContext(), "Click_On_CallBlocker_Button", "CallBlockerButttonClick", "AN_Call_Blocker_Button_Click");
                    startActivity(new Intent(getActivity(), BlockListView.class));
                }
                break;
            case R.id.btn_caller_id:
                navigator.openCallerId();
                break;
            case R.id.btn_recordings:
                navigator.openRecordings();
                break;
            case R.id.btn_settings:
                navigator.openSettings();
                break;
        }
        maybeShowExitAd();
    }

    private static class HomePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public final int adPosition;
        public final int count;
        public Context context;

        /**
         * Recordings go on page 1 only when the ad position config is "1" and there is more than
         * one page; otherwise they go on page 0. With 4 pages and config "1", page 1 shows
         * recordings and pages 0, 2 and 3 show ad pages.
         */
        public HomePagerAdapter(Context ctx, FragmentManager fm, final int count) {
            super(fm);
            this.count = count;
            // Page index that shows the recordings list instead of an ad page
            adPosition = AppConfig2.adPositionConfig.equals("1") && count > 1 ? 1 : 0;
            this.context = ctx;
        }

        @Override
        public int getCount() {
            return count;
        }

        /**
         * Hidden ads put recordings on every page, and a pro user gets an ad page on every page.
         * Otherwise only adPosition gets recordings. Ad pages receive their index and subtract
         * one, so with adPosition 1, pages 0, 2 and 3 ask PurchaseManager for page views 0, 1 and
         * 2.
         */
        @Override
        public Fragment getItem(int position) {
            if (!AppConfig2.shouldHideAds(context)) {
                if (PurchaseManager.getInstance().isPro()) {
                    return AdPageFragment.newInstance(position);
                } else {
                    return position == adPosition ? DashboardRecordingFragment.newInstance(position)
                            : AdPageFragment.newInstance(position);
                }
            }
            return DashboardRecordingFragment.newInstance(position);
        }
    }
}
