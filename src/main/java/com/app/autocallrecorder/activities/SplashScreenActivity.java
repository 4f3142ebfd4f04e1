/*
 * Shows a splash screen that insists on every permission in PERMISSIONS before doing anything
 * else, then loads ads, billing, the terms layout and a banner, and forwards to a home activity.
 * onCreate leads to setupContent and then checkPermissions, which calls initAfterPermissions only
 * when nothing is missing. onRequestPermissionsResult and onResume re-enter checkPermissions.
 * openNextScreen uses the navigated flag so it launches at most once. launchTarget picks a route
 * from the launching intent's extras, and it may send the user through PasswordPageActivity when
 * PREF_SHOW_PASSWORD is set.
 */
package com.app.autocallrecorder.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.autocallrecorder.R;
import com.google.android.material.snackbar.Snackbar;

import app.ads.AdViewProvider;
import app.billing.AdInitListener;
import app.billing.PurchaseManager;
import engine.permission.PermissionHelper;
import app.config.AppConfig;
import app.config.AppConfig2;
import app.ads2.AdDialogHost;

import app.recorder.core.ui.DialogCancelListener;
import app.recorder.core.ui.EnableClickListener;
import app.recorder.core.ui.NavigateRunnable;
import app.recorder.core.ui.SnackbarActionListener;
import app.recorder.core.ui.SplashAdCallback;
import app.recorder.core.ui.StartClickListener;
import app.recorder.core.ui.AnimationEndListener;
import app.ui.fragment.DisablePromptDialog;
import app.util.CallUtils;
import app.util.PrefsHelper;
import app.util.EventBus;
import com.calldorado.android.CalldoradoLog;

public class SplashScreenActivity extends AppCompatActivity {
    public RelativeLayout rlStart;
    public Handler handler;
    public PermissionHelper permissionHelper;
    public ImageView imageView;

    /**
     * checkPermissions tests these in array order, and requestPermissionOrExplain requests them
     * all at once. The last entry depends on API level: FOREGROUND_SERVICE from API 28, INTERNET
     * below it.
     */
    public final String[] PERMISSIONS = {
            "android.permission.RECORD_AUDIO",
            "android.permission.READ_PHONE_STATE",
            "android.permission.READ_CONTACTS",
            "android.permission.WRITE_CONTACTS",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.MODIFY_AUDIO_SETTINGS",
            "android.permission.VIBRATE",
            "android.permission.CALL_PHONE",
            Build.VERSION.SDK_INT >= 28 ? "android.permission.FOREGROUND_SERVICE" : "android.permission.INTERNET",
    };
    /**
     * When true at onResume, permissions are checked again once. onResume clears it afterwards
     * whether or not a check ran.
     */
    public boolean pendingPermissionCheck = false;

    /**
     * setupViews resets this to false and openNextScreen sets it to true, which allows one launch
     * per setupViews run.
     */
    public boolean navigated = false;
    /**
     * setupViews posts this with a 6000 ms delay, but only when the permission helper reports not
     * accepted.
     */
    public Runnable navigateRunnable = new NavigateRunnable(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContent();
    }

    public final void setupContent() {
        setContentView(R.layout.activity_splash_screen);
        // Views are not set up here. setupViews is reached only through checkPermissions and then
        // initAfterPermissions, after every permission is granted.
        checkPermissions();
    }

    /**
     * Runs only once every permission is granted, and it registers with EventBus on each run. The
     * dialog appears when the helper reports accepted. setupViews then replaces permissionHelper
     * with a new instance in every case.
     */
    public final void initAfterPermissions() {
        EventBus.getInstance().register(this);

        if(permissionHelper == null){
            permissionHelper = new PermissionHelper(this);
        }

        if(permissionHelper.isAccepted()){
            showPermissionFragment();
        }
        setupViews();
    }

    public void checkPermissions() {
        // Stops at the first missing permission: it asks for that one and returns. For example, if
        // only READ_CONTACTS is missing, the loop passes RECORD_AUDIO and READ_PHONE_STATE and
        // then requests. initAfterPermissions runs only if the whole array passes.
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                String explanation = "Permission required to use this app";
                requestPermissionOrExplain(permission,explanation);
                return;
            }
        }
        initAfterPermissions();
    }

    public final void setupViews() {
        navigated = false;
        imageView = findViewById(R.id.imageView);
        AdViewProvider.getInstance().loadAds(this, new SplashAdCallback(this));
        PurchaseManager.getInstance().init(this, (AdInitListener) null);

        permissionHelper = new PermissionHelper(this);

        Animation animationFadeIn =   AnimationUtils.loadAnimation(this, R.anim.fade_in_splash);
        rlStart = findViewById(R.id.layoutStart);
        animationFadeIn.setAnimationListener(new AnimationEndListener(this));
        rlStart.setOnClickListener(new StartClickListener(this));

        // If the helper reports accepted, the logo fades in and the animation's listener handles
        // what follows. If not, the logo and start layout are hidden and navigateRunnable runs
        // after 6000 ms.
        if (permissionHelper.isAccepted()) {
            imageView.setAnimation(animationFadeIn);
        }else {
            findViewById(R.id.imageView).setVisibility(View.GONE);
            rlStart.setVisibility(View.GONE);

            // A new Handler on each call, bound to the current thread's looper, which is the main
            // thread here.
            handler = new Handler();
            handler.postDelayed(navigateRunnable,6000);
        }

        LinearLayout layout_tnc = findViewById(R.id.layout_tnc);
        new AdDialogHost().setupTermsLayout(this, layout_tnc ,permissionHelper.isAccepted());

        LinearLayout adsbanner = findViewById(R.id.adsbanner);
        // A bannerType of "1", compared ignoring case, adds the standard banner. Any other value
        // adds the alternate view.
        if (AppConfig2.bannerType.equalsIgnoreCase("1")) {
            adsbanner.addView(AdViewProvider.getInstance().getBannerView(this));
        } else {
            adsbanner.addView(AdViewProvider.getInstance().getAlternateBannerView(this));
        }
    }

    // Opens the home screen only once
    public final void openNextScreen() {
        if (!navigated) {
            navigated = true;
            // A homeScreenType of "2" opens TabbedActivity; any other value opens
            // DashBoardActivity. The app's configuration gives it ("nevigation").
            AppConfig2.homeScreenType = String.valueOf(AppConfig.get(this).navigation);
            launchTarget((AppConfig2.homeScreenType.equals("2") ? TabbedActivity.class : DashBoardActivity.class));
        }
    }

    /**
     * Adds the dialog with no container, tagged with its class name. commitAllowingStateLoss lets
     * the commit go through even after the activity's state has been saved.
     */
    public final void showPermissionFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        DisablePromptDialog disablePromptDialog = DisablePromptDialog.newInstance();
        FragmentTransaction supportFTransaction = supportFragmentManager.beginTransaction();
        supportFTransaction.add(disablePromptDialog, DisablePromptDialog.class.getName());
        supportFTransaction.commitAllowingStateLoss();
    }

    /**
     * Picks one of three routes. If both click extras are non-null, it goes to launchWithClick. If
     * the file path and type are both set, or "type" is set, it takes the notification route and
     * forwards those extras. Otherwise it calls launchTargetDirect. For example, an intent with
     * only PARAM_FILE_PATH takes the plain route. Any exception ends the method without
     * navigating.
     */
    public final void launchTarget(Class<?> target) {
        Intent intent = getIntent();
        String clickType = intent.getStringExtra("click_type");
        String clickValue = intent.getStringExtra("click_value");
        String notiFileType = intent.getStringExtra("type");

        String filePath = getIntent().getStringExtra("PARAM_FILE_PATH");
        String fileType = getIntent().getStringExtra("PARAM_FILE_TYPE");
        boolean isFromNotification = getIntent().hasExtra("PARAM_FROM_NOTI");

        CalldoradoLog.debug("splash..", "appLaunch.."+clickValue+"  "+filePath+"  "+fileType+"  "+isFromNotification);

        try {
            if (clickType != null && clickValue != null) {
                launchWithClick(target,clickType,clickValue);
            } else if ((filePath != null && fileType != null) || (notiFileType != null)) {
                CallUtils.logScreenView(this,"SplashScreen_FromNotification");

                // The stored name is always the home activity, because it is saved before
                // nextActivity may be swapped for PasswordPageActivity.
                PrefsHelper.putString(this, "PREF_HOME_PAGE_ACTIVITY", target.getName());
                Class<?> nextActivity = target;
                if (PrefsHelper.getBoolean(getApplicationContext(), "PREF_SHOW_PASSWORD", false)) {
                    nextActivity = PasswordPageActivity.class;
                }

                Intent myIntent = new Intent(SplashScreenActivity.this, nextActivity);
                myIntent.putExtra("PARAM_FILE_TYPE",fileType);
                myIntent.putExtra("PARAM_FILE_PATH",filePath);
                // The value comes from hasExtra and is put as a boolean, so the key is present
                // even when false. TabbedActivity.handleNotificationIntent tests only for
                // presence.
                myIntent.putExtra("PARAM_FROM_NOTI",isFromNotification);
                myIntent.putExtra("type",notiFileType);
                myIntent.putExtra("from_splash", true);

                startActivity(myIntent);
                finish();
            }else {
                CallUtils.logScreenView(this,"SplashScreen_AppLaunch");
                launchTargetDirect(target);
            }
        }catch (Exception e){}
    }

    /**
     * Same password swap as the notification route. Here only the from_splash extra is forwarded.
     */
    public final void launchTargetDirect(Class target) {
        PrefsHelper.putString(this, "PREF_HOME_PAGE_ACTIVITY", target.getName());
        Class<?> nextActivity = target;
        if (PrefsHelper.getBoolean(getApplicationContext(), "PREF_SHOW_PASSWORD", false)) {
            nextActivity = PasswordPageActivity.class;
        }
        Intent myIntent = new Intent(SplashScreenActivity.this, nextActivity);
        myIntent.putExtra("from_splash", true);
        startActivity(myIntent);
        finish();
    }

    /**
     * Unlike the other routes, this does not finish the splash. With the PIN lock on, the click
     * goes through the password page, which routes it on.
     */
    public final void launchWithClick(Class<?> target,String clickType, String clickValue){
        PrefsHelper.putString(this, "PREF_HOME_PAGE_ACTIVITY", target.getName());
        boolean locked = PrefsHelper.getBoolean(getApplicationContext(), "PREF_SHOW_PASSWORD", false);
        final Intent myIntent = new Intent(SplashScreenActivity.this, locked ? PasswordPageActivity.class : target);
        // from_splash is true only when the click is routed through the password page.
        myIntent.putExtra("from_splash", locked);
        myIntent.putExtra("click_type", clickType);
        myIntent.putExtra("click_value", clickValue);
        startActivity(myIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks only when flagged, then clears the flag so later resumes don't repeat it.
        if (pendingPermissionCheck) {
            checkPermissions();
        }
        pendingPermissionCheck = false;
    }

    public void requestPermissionOrExplain(final String permission, String explanation) {
        // When a rationale is due, only a snackbar is shown and no request is made;
        // SnackbarActionListener handles its action. setDuration replaces the LENGTH_INDEFINITE
        // given to make with LENGTH_SHORT. Otherwise the whole PERMISSIONS array is requested with
        // code 100, which onRequestPermissionsResult matches.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            final Snackbar snackbar = Snackbar.make(findViewById(R.id.ll_root), explanation, Snackbar.LENGTH_INDEFINITE);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(SplashScreenActivity.this, R.color.colorAccent));
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
            snackbar.setAction(R.string.ok, new SnackbarActionListener(this));
            snackbar.setDuration(Snackbar.LENGTH_SHORT);
            snackbar.show();
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 100) {
            // Every result must be granted; checkPermissions then re-checks every permission. An
            // empty result array or any refusal goes to the dialog branch.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                checkPermissions();
            } else {
                AlertDialog alertDialog = new AlertDialog.Builder(SplashScreenActivity.this).create();
                alertDialog.setTitle("Required Permissions");
                alertDialog.setMessage("Please allow required PERMISSIONS to use call recorder.\nGo to App->Permissions and then enable all PERMISSIONS.");
                // Button -1 is DialogInterface.BUTTON_POSITIVE.
                alertDialog.setButton(-1, "Enable", new EnableClickListener(this));
                alertDialog.setOnCancelListener(new DialogCancelListener(this));
                alertDialog.show();
            }
        }
    }

    /**
     * super is not called, so the back key has no effect on this screen.
     */
    @Override
    public void onBackPressed() {
        // Do nothing.
    }
}
