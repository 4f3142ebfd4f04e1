/*
 * Runs the opt-in screen, a local HTML page shown in a WebView. Page scripts can call into the app
 * through the object registered as Android, and native code calls the page's permissionCallback
 * and dialogResponse functions. onCreate loads the page and shows a loading view until progress
 * first reaches 100. At that point onWebPageLoaded sends the shown events and marks the opt-in
 * ready, and onStop clears that flag again. Permission answers go from onRequestPermissionsResult
 * to updatePermissionStatus, which stores a status digit, tells the page and sends stats.
 * finishWithCallback and onBackPressed end the flow by writing first-time flags to
 * conversion_prefs and reporting results through CalldoradoPermissionHandler.
 */
package com.calldorado.permissions;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.calldorado.Calldorado;
import com.calldorado.analytics.StatsReceiver;
import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.CalldoradoLog;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.R;
import com.calldorado.util.DeviceUtils;
import com.calldorado.util.PermissionUtils;

import java.util.ArrayList;
import java.util.Locale;

public class DynamicOptIn extends Activity {
    public static final String TAG = "DynamicOptIn";

    /**
     * Assigned at the start of onCreate. onStop, onWebPageLoaded, finishWithCallback,
     * sendPermissionStats and the install/update check in handleEulaResult all read this field, so
     * they rely on onCreate having set it.
     */
    public ClientConfig clientConfig;
    public WebView webView;
    public LinearLayout loadingLayout;
    public LinearLayout tryAgainLayout;
    public TextView progressText;

    /**
     * Ordinal of the OptinSource that started the activity, read from the "origin" extra. It
     * defaults to APP_OPEN's ordinal when the extra is missing, and handleEulaResult turns it into
     * a stats event name.
     */
    public int optinOrigin;

    /**
     * Set by onWebPageLoaded. Once it is true, later progress-100 callbacks skip the load
     * handling.
     */
    public boolean pageLoaded = false;

    /**
     * Milliseconds, compared in onBackPressed with the time elapsed since lastBackTime. For
     * example, with lastBackTime 10000 and an interval of 3000, a press at 12000 is ignored (2000
     * < 3000) but a press at 13500 goes through. The default of 0 blocks nothing while the clock
     * moves forward.
     */
    public int backBlockInterval = 0;
    public long lastBackTime = 0;

    /**
     * Kept in a field so onTryAgain can reload the same page variant that onCreate chose.
     */
    public String cdoUrl;

    // Reports the given results, or else the current status of every permission the SDK uses
    public static void sendCallBack(final Context context, String[] permissions,
                                      int[] grantResults) {
        CalldoradoLog.d("DynamicOptIn", "sendCallBack()");

        // The given results pass through unchanged only when both arrays are non-null. If either
        // one is null, the statuses computed below are sent instead.
        if(permissions != null && grantResults != null) {
            CalldoradoPermissionHandler.sendPermissionResults(context, permissions, grantResults);

            return;
        }

        ArrayList<String> fullPermissionList = new ArrayList();
        fullPermissionList.add(Manifest.permission.READ_PHONE_STATE);
        fullPermissionList.add(Manifest.permission.READ_CONTACTS);
        fullPermissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        if(PermissionUtils.canDrawOverlays(context)){
            // The overlay settings action string stands in as a pseudo-permission. It is added
            // only when overlays are already allowed, so whenever it is listed the loop below
            // reports it as granted.
            fullPermissionList.add(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        }
        // The call-log permission is listed only on API 28 and above, matching the check in
        // updatePermissionStatus.
        if(Build.VERSION.SDK_INT > 27)
            fullPermissionList.add(Manifest.permission.READ_CALL_LOG);
        // The arrays below are sized after this call, so anything it adds to the list is reported
        // as well.
        PermissionUtils.addImpliedPermissions(fullPermissionList);

        String[] permissionString = new String[fullPermissionList.size()];
        int[] resultsIntArray = new int[fullPermissionList.size()];
        CalldoradoLog.d(TAG,"fullPermissionList.size() = " + fullPermissionList.size());
        // Each entry maps to 0 (PERMISSION_GRANTED) or 1. The overlay entry is checked with
        // canDrawOverlays because it is not a runtime permission, and every other entry uses
        // isPermissionGranted. For example, with phone granted and contacts refused the arrays
        // start [READ_PHONE_STATE, READ_CONTACTS] and [0, 1].
        for(int i = 0; i < fullPermissionList.size(); i++) {
            switch(fullPermissionList.get(i)){
                case Settings.ACTION_MANAGE_OVERLAY_PERMISSION:
                    CalldoradoLog.d(TAG,"case: " + Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    permissionString[i] = fullPermissionList.get(i);
                    if(PermissionUtils.canDrawOverlays(context)) {
                        resultsIntArray[i] = PackageManager.PERMISSION_GRANTED;
                    }else {
                        resultsIntArray[i] = 1;
                    }
                    break;
                default:
                    CalldoradoLog.d(TAG,"case: " + fullPermissionList.get(i));
                    permissionString[i] = fullPermissionList.get(i);
                    if(PermissionUtils.isPermissionGranted(context, fullPermissionList.get(i))) {
                        resultsIntArray[i] = PackageManager.PERMISSION_GRANTED;
                    }else {
                        resultsIntArray[i] = 1;
                    }
                    break;
            }

        }

        CalldoradoPermissionHandler.sendPermissionResults(context, permissionString, resultsIntArray);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during setup is printed and the activity finishes instead of showing a
        // broken screen.
        try {
            clientConfig = CalldoradoApplication.getInstance(this).getClientConfig();
            // Stores the creation time of the opt-in activity and logs it as an offset from the
            // client timeout value. onWebPageLoaded later stores and logs the page-load time the
            // same way.
            clientConfig.setOptinTiming(System.currentTimeMillis());
            CalldoradoLog.d("timing", "optin create activity " + (clientConfig.getOptinTiming() - clientConfig.getClientTimeout()));
            if (getIntent() != null) {
                optinOrigin = getIntent().getIntExtra("origin", Calldorado.OptinSource.APP_OPEN.ordinal());
                CalldoradoLog.d(TAG, "Started from " + getIntent().getStringExtra("from"));
            }
            cdoUrl = "file:///android_asset/optin16-cdo50/index.html";
            // The EEA variant changes only the file name and keeps the same asset folder.
            if (DeviceUtils.isEeaModeEnabled(this)) {
                cdoUrl = cdoUrl.replace("index.html", "index_eea.html");
            }

            CalldoradoLog.d(TAG, "cdoUrl = " + cdoUrl);
            FrameLayout root = (FrameLayout) View.inflate(this, R.layout.cdo_activity_dynamic_optin, null);
            if (Calldorado.useWhiteBackground(this)) {
                root.setBackgroundColor(Color.WHITE);
            }
            else {
                root.setBackgroundColor(Color.parseColor("#e3dcd8"));
            }
            loadingLayout = root.findViewById(R.id.activity_dynamic_optin_loading_ll);
            tryAgainLayout = root.findViewById(R.id.activity_dynamic_optin_tryagain_ll);
            progressText = root.findViewById(R.id.spinner_progress_tv);
            webView = root.findViewById(R.id.activity_dynamic_optin_wv);
            webView.loadUrl(cdoUrl);
            // A value of 0 makes the WebView transparent, so the root's white or tinted background
            // shows behind the page.
            webView.setBackgroundColor(0);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            webView.getSettings().setAppCacheEnabled(true);
            webView.getSettings().setJavaScriptEnabled(true);
            // Makes OptinJavascriptInterface reachable from page scripts as the global object
            // Android.
            webView.addJavascriptInterface(new OptinJavascriptInterface(this), "Android");
            webView.setWebChromeClient(new WebChromeClient() {
                public final void onProgressChanged(WebView view, int newProgress) {
                    // Progress 100 can arrive more than once. The pageLoaded guard runs the load
                    // handling only once per activity instance.
                    if (newProgress == 100 && !isPageLoaded(DynamicOptIn.this)) {
                        getTryAgainLayout(DynamicOptIn.this).setVisibility(View.GONE);
                        hideLoadingLayout(DynamicOptIn.this);
                        onWebPageLoaded(DynamicOptIn.this);
                    }
                    // The percentage text is refreshed on every callback, including those that
                    // arrive after the page has loaded.
                    getProgressText(DynamicOptIn.this).setText(newProgress + "%");
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                // A load error only shows a long toast with the code and description, and the
                // visible layouts stay unchanged.
                public final void onReceivedError(WebView view, int errorCode, String description, String
                        failingUrl) {
                    Toast.makeText(DynamicOptIn.this, "Webview errorcode=" + errorCode + ", error message=" + description, Toast.LENGTH_LONG).show();
                }
            });
            // Stays visible until progress first reaches 100, when the chrome client hides it.
            loadingLayout.setVisibility(View.VISIBLE);
            setContentView(root);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Asks the application's handler for shouldBeEnabled. The value is fetched once for the log
     * and again for the returned result.
     */
    public final boolean isCuebiqEnabled() {
        CalldoradoLog.d(TAG, "cuebiqShouldBeEnabled: starts");
        CalldoradoLog.d(TAG, "cuebiqShouldBeEnabled: " + CalldoradoApplication.getInstance(this).getCuebiqHandler().shouldBeEnabled());

        return CalldoradoApplication.getInstance(this).getCuebiqHandler().shouldBeEnabled();
    }

    /**
     * Builds query-style parameters without a leading separator, for example
     * lang=en&sdkInt=29&targetSdk=30&cdoVersion=…&newUser=true&width=1080&height=2148. The
     * language is the first two characters of the locale before "_", so "en_US" gives "en".
     */
    public final String getDeviceInfo() {
        CalldoradoLog.d(TAG, "getDeviceInfo");
        int sdkInt = Build.VERSION.SDK_INT;
        int targetSdk = DeviceUtils.getTargetSdkVersion(this);
        String language = Locale.getDefault().toString().split("_")[0].substring(0, 2);
        String lang = "lang=" + language;
        String sdk = "&sdkInt=" + sdkInt;
        String target = "&targetSdk=" + targetSdk;
        String cdoVersion = "&cdoVersion=" + CalldoradoApplication.getCalldoradoVersion();
        String newUser = "&newUser=" + CalldoradoApplication.getInstance(this).getClientConfig().getEnabledFlag();

        try {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);

            Rect rectangle = new Rect();
            Window window = getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
            // The top of the visible frame is taken as the status bar height. For example,
            // heightPixels 2220 minus a top of 72 gives height=2148.
            int statusBarHeight = rectangle.top;

            int width = metrics.widthPixels;
            int height = metrics.heightPixels - statusBarHeight;
            return lang +
                    sdk +
                    target +
                    cdoVersion +
                    newUser +
                    "&width=" + width +
                    "&height=" + height;
        } catch (Exception e) {
            // If measuring fails, the same string is returned without the width and height
            // parameters.
            e.printStackTrace();
            return lang +
                    sdk +
                    target +
                    cdoVersion +
                    newUser;
        }
    }

    /**
     * Applies the EULA choice, and on acceptance sends one origin event plus one install-or-update
     * event. An origin outside the four listed sources sends no origin event. The
     * install-or-update choice reads the field clientConfig, while the EEA log lines use the local
     * copy.
     */
    public final void handleEulaResult(boolean eulaAccepted) {
        ClientConfig clientConfig = CalldoradoApplication.getInstance(this).getClientConfig();
        DeviceUtils.applyOptinChoice(this, eulaAccepted, true);
        if (eulaAccepted) {
            String event = null;
            if (optinOrigin == Calldorado.OptinSource.APP_OPEN.ordinal()) {
                event = "eula_accepted_from_app_open";
            } else if (optinOrigin == Calldorado.OptinSource.RE_OPTIN_DIALOG.ordinal()) {
                event = "eula_accepted_from_dialog";
            } else if (optinOrigin == Calldorado.OptinSource.RE_OPTIN_NOTIFICATION.ordinal()) {
                event = "eula_accepted_from_notification";
            } else if (optinOrigin == Calldorado.OptinSource.SETTINGS.ordinal()) {
                event = "eula_accepted_from_settings";
            }
            if (event != null) {
                StatsReceiver.sendStats(this, event, "uitest");
            }

            if (this.clientConfig.getEnabledFlag()) {
                StatsReceiver.sendStats(this, "eula_accepted_after_install", "uitest");
            } else {
                StatsReceiver.sendStats(this, "eula_accepted_after_update", "uitest");
            }
        }
        CalldoradoLog.d(TAG, "isCountryInEEA " + DeviceUtils.isCountryInEEA(this));
        CalldoradoLog.d(TAG, "isEEAModeEnabled " + DeviceUtils.isEeaModeEnabled(this));
        CalldoradoLog.d(TAG, "isEEATermsAccepted " + clientConfig.isEeaTermsAccepted());
    }

    /**
     * Marks in conversion_prefs that the first-time opt-in event was handled, and for non-organic
     * installs also sets firstTimeOptinWithoutEula. These flags stop the first_ events in
     * sendPermissionStats and onWebPageLoaded. commit() writes them before the method returns.
     */
    public final void recordFirstTimeOptin() {
        SharedPreferences prefs = getSharedPreferences("conversion_prefs", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("firstTimeOptinEventAlreadySent", true).commit();
        if (!DeviceUtils.isOrganicInstall(this)) {
            prefs.edit().putBoolean("firstTimeOptinWithoutEula", true).commit();
        }
    }

    /**
     * finish() only requests the close, so the bookkeeping and callbacks below still run in this
     * call. The result is reported as finished either when overlays are allowed and phone state is
     * granted, or when overlays are not allowed but OptInStatusChecker reports granted. In every
     * other case sendCallBack with nulls reports the current status of each permission.
     */
    public final void finishWithCallback() {
        finish();
        recordFirstTimeOptin();
        if (DeviceUtils.isOptinRequired(this) && !CalldoradoPermissionHandler.hasGrantedPermissions(this)) {
            // Clears the shown flag when opt-in is still required and the permissions are not
            // granted.
            clientConfig.setOptInShown(false);
        }
        if (CalldoradoPermissionHandler.shouldUpdateSettings(this)) {
            DeviceUtils.updateSettings(this, TAG);
        }
        if (PermissionUtils.canDrawOverlays(this)) {
            if (getApplicationContext().checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                CalldoradoPermissionHandler.notifyOptinFinished(this, true);
            } else {
                CalldoradoLog.d(TAG, "sending callback11");
                sendCallBack(getApplicationContext(), null, null);
            }
        } else if (OptInStatusChecker.isGranted(this)) {
            CalldoradoPermissionHandler.notifyOptinFinished(this, true);
        } else {
            CalldoradoLog.d(TAG, "sending callback12");
            sendCallBack(getApplicationContext(), null, null);
        }
    }

    /**
     * Reloads the page and shows the loading view only when a network connection is reported.
     * Otherwise it shows a short "No network available" toast and changes nothing else.
     */
    public void onTryAgain(View v) {
        if (DeviceUtils.isNetworkConnected(this)) {
            loadingLayout.setVisibility(View.VISIBLE);
            tryAgainLayout.setVisibility(View.GONE);
            webView.loadUrl(cdoUrl);
            return;
        }
        Toast.makeText(this, "No network available", Toast.LENGTH_SHORT).show();
    }

    @TargetApi(23)
    public final void sendPermissionCallback(String permission, int status) {
        // The status is passed as a quoted string, for example
        // permissionCallback('android.permission.READ_CONTACTS', '1').
        webView.evaluateJavascript("permissionCallback('" + permission + "', '" + status + "')", null);
    }

    /**
     * Each known permission owns one digit in the stored string, at the position given by
     * getPermissionIndex, and the default is "000". An index of -1 or one past the string's end
     * skips the store, the page callback and that stats call. The location permission still
     * triggers the handler update regardless.
     */
    public final void updatePermissionStatus(String permission, int status) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String permissionStatusString = prefs.getString("permissionDeniedDoNotAskAgainStatus",
                "000");
        int index = CalldoradoPermissionHandler.getPermissionIndex(permission);
        if (index != -1 && index < permissionStatusString.length()) {
            // Replace this permission's digit in the status string
            String statusString = permissionStatusString.substring(0, index) + status;
            if (index < (permissionStatusString.length() - 1)) {
                statusString += permissionStatusString.substring(index + 1);
            }
            sendPermissionCallback(permission, status);

            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("permissionDeniedDoNotAskAgainStatus", statusString).commit();
            sendPermissionStats(permission, status);
        }
        // O_MR1 is API 27, so the call-log status is also stored under its own key on API 28 and
        // above. Its stats are sent here as well.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            if (permission.equals(Manifest.permission.READ_CALL_LOG)) {
                PreferenceManager.getDefaultSharedPreferences(this).edit().
                        putString("newCallLogPermissionStatus", status + "").commit();
                sendPermissionStats(permission, status);
            }
        }

        if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            CalldoradoLog.d(TAG, "updatePermissionStatusString: cuebiq updated");
            CalldoradoApplication.getInstance(getApplicationContext()).getCuebiqHandler().update();
        }
    }

    /**
     * Builds "optin_web_" plus a permission prefix plus accept, deny or neverask for statuses 0, 1
     * and 2. For example, READ_PHONE_STATE with status 2 gives optin_web_phone_neverask. Only
     * READ_PHONE_STATE, WRITE_CONTACTS, ACCESS_COARSE_LOCATION and READ_CALL_LOG get a suffix, and
     * any other permission sends the bare prefix.
     */
    public final void sendPermissionStats(String permission, int status) {
        String event = "optin_web_";
        if (permission.equals(Manifest.permission.READ_PHONE_STATE)) {
            event = "optin_web_";
            String subname = null;
            if (status == PackageManager.PERMISSION_GRANTED) {
                subname = "accept";
            } else if (status == 1) {
                subname = "deny";
            } else if (status == 2) {
                subname = "neverask";
            }
            event = event + "phone_" + subname;
        }
        if (permission.equals(Manifest.permission.WRITE_CONTACTS)) {
            String subname = null;
            if (status == PackageManager.PERMISSION_GRANTED) {
                subname = "accept";
            } else if (status == 1) {
                subname = "deny";
            } else if (status == 2) {
                subname = "neverask";
            }
            event = event + "contacts_" + subname;
        }
        if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            String subname = null;
            if (status == PackageManager.PERMISSION_GRANTED) {
                subname = "accept";
            } else if (status == 1) {
                subname = "deny";
            } else if (status == 2) {
                subname = "neverask";
            }
            event = event + "location_" + subname;
        }
        if(permission.equals(Manifest.permission.READ_CALL_LOG)) {
            String subname = null;
            if (status == PackageManager.PERMISSION_GRANTED) {
                subname = "accept";
            } else if (status == 1) {
                subname = "deny";
            } else if (status == 2) {
                subname = "neverask";
            }
            event = event + "calllog_" + subname;
        }
        StatsReceiver.sendStats(this, event, "");
        // Non-organic installs send a second copy of the event with "_campaign" appended.
        if (!DeviceUtils.isOrganicInstall(this)) {
            StatsReceiver.sendStats(this, event + "_campaign", "");
        }

        String type = null;
        SharedPreferences prefs = getSharedPreferences("conversion_prefs", Context.MODE_PRIVATE);
        // First-time events are sent only until recordFirstTimeOptin sets its flag, and only while
        // the enabled flag holds. Only an accept sends one: optin_web_phone_accept becomes
        // first_phone_accept.
        if (prefs.getBoolean("firstTimeOptinEventAlreadySent", false) == false && clientConfig.getEnabledFlag()) {
            if (status == 0) {
                type = "accept";
            } else if (status == 1) {
                type = "deny";
            } else if (status == 2) {
                type = "neverask";
            }
            if ("accept".equals(type)) {
                String firstEvent = "first_" + event.replace("optin_web_", "");
                StatsReceiver.sendStats(this, firstEvent, "");
                if (!DeviceUtils.isOrganicInstall(this)) {
                    StatsReceiver.sendStats(this, firstEvent + "_campaign", "");
                }
            }
        }
    }

    @Override
    public void onStop() {
        // Clears the ready flag that onWebPageLoaded set, so the opt-in counts as ready only while
        // the activity is visible.
        clientConfig.setOptinReady(false);
        super.onStop();
    }

    public static void onWebPageLoaded(DynamicOptIn activity) {
        // Set first so that later progress-100 callbacks skip this handling.
        activity.pageLoaded = true;
        activity.clientConfig.setOptinReady(true);
        activity.clientConfig.setWebTiming(System.currentTimeMillis());
        CalldoradoLog.d("timing", "web page loaded " + (activity.clientConfig.getWebTiming() - activity.clientConfig.getClientTimeout()));
        SharedPreferences prefs = activity.getSharedPreferences("conversion_prefs", Context.MODE_PRIVATE);
        // first_optin_shown is sent at most once, because its flag is written right after sending.
        // first_optin_web_shown has no flag of its own and repeats on every load until
        // recordFirstTimeOptin runs.
        if (!prefs.getBoolean("firstTimeOptinShownSent", false) && activity.clientConfig.getEnabledFlag()) {
            StatsReceiver.sendStats(activity, "first_optin_shown", null);
            prefs.edit().putBoolean("firstTimeOptinShownSent", true).commit();
        }
        StatsReceiver.sendStats(activity, "optin_web_shown", null);
        if (!prefs.getBoolean("firstTimeOptinEventAlreadySent", false) && activity.clientConfig.getEnabledFlag()) {
            StatsReceiver.sendStats(activity, "first_optin_web_shown", null);
        }
        // Campaign variants are sent only for non-organic installs, and the first-time campaign
        // event stops once firstTimeOptinWithoutEula is set.
        if (!DeviceUtils.isOrganicInstall(activity)) {
            StatsReceiver.sendStats(activity, "optin_shown_campaign", null);
            if (!prefs.getBoolean("firstTimeOptinWithoutEula", false) && activity.clientConfig.getEnabledFlag()) {
                StatsReceiver.sendStats(activity, "first_optin_shown_campaign", null);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // This runs before the block check, so even an ignored back press marks the first-time
        // event as handled.
        recordFirstTimeOptin();
        if (System.currentTimeMillis() - lastBackTime < backBlockInterval) {
            CalldoradoLog.d(TAG, "Back blocked!");
            return;
        }
        // When opt-in is not required, going back counts as declining: the second argument follows
        // EEA mode, and the screen is marked as shown.
        if (!DeviceUtils.isOptinRequired(this)) {
            if (DeviceUtils.isEeaModeEnabled(this)) {
                DeviceUtils.applyOptinChoice(this, false, true);
            } else {
                DeviceUtils.applyOptinChoice(this, false, false);
            }
            CalldoradoApplication.getInstance(this).getClientConfig().setOptInShown(true);
        }
        StatsReceiver.sendStats(this, "optin_web_click_back", null);
        // Empty arrays report that nothing was answered, unlike sendCallBack, which would report
        // current statuses.
        CalldoradoPermissionHandler.sendPermissionResults(this, new String[0], new int[0]);
        super.onBackPressed();
    }

    /**
     * The value is in milliseconds and is read by onBackPressed.
     */
    public final void setBackBlockInterval(int interval) {
        backBlockInterval = interval;
    }

    public final void setLastBackTime(long time) {
        lastBackTime = time;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0 is handled, and ANSWER_PHONE_CALLS results are skipped. A denial is
        // stored as 1, or as 2 when no rationale is to be shown and the permission was requested before.
        if (requestCode == 0 && grantResults != null && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                // permissions[i] is read for each index of grantResults, so both arrays must be
                // the same length.
                if (!Manifest.permission.ANSWER_PHONE_CALLS.equals(permissions[i])) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        if (Manifest.permission.READ_PHONE_STATE.equals(permissions[i])) {
                            // An extra analytics event for the phone permission is sent before its
                            // status is stored.
                            DeviceUtils.sendFirebaseEvent(this, "cdo_phone_accepted", DeviceUtils.AnalyticsTarget.firebase, "phone permission accepted in cdo");
                        }
                        updatePermissionStatus(permissions[i], PackageManager.PERMISSION_GRANTED);
                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                            updatePermissionStatus(permissions[i], 1);
                        } else if (!DeviceUtils.hasPermissionRequested(getApplicationContext(), permissions[i])) {
                            updatePermissionStatus(permissions[i], 1);
                        } else {
                            updatePermissionStatus(permissions[i], 2);
                        }
                    }
                }
            }
        }
    }

    /**
     * The static accessors below are used by the WebChromeClient in onCreate, and
     * DialogResponseRunnable uses getWebView.
     */
    public static LinearLayout getTryAgainLayout( DynamicOptIn activity) {
        return activity.tryAgainLayout;
    }

    public static void hideLoadingLayout( DynamicOptIn activity) {
        activity.loadingLayout.setVisibility(View.GONE);
    }

    public static TextView getProgressText(DynamicOptIn activity) {
        return activity.progressText;
    }

    public static WebView getWebView(DynamicOptIn activity) {
        return activity.webView;
    }

    public static boolean isPageLoaded(DynamicOptIn activity) {
        return activity.pageLoaded;
    }

}
