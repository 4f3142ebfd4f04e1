/*
 * Builds the "Server" page of a debug screen as one scrolling column of views that read and write
 * the shared ClientConfig. createContentView first stores the context, application and config in
 * fields, and the builder methods and listeners then read those fields. So no builder may run
 * before it. The page stacks an info block, send and fetch config controls, a staging switch
 * behind a date-based password dialog, a demo-mode toggle that starts or rebinds ad loading, two
 * rows of numbered buttons and a dump of the config. The static initializer fills a byte table and
 * seed that buildInfoView decodes, through decodeString, into a class and method name to call by
 * reflection.
 */
package com.calldorado.android.ui.debugDialogItems.debugFragments;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.CalldoradoLog;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.ad.AdLoadingJobService;
import com.calldorado.android.ad.AdLoadingService;
import com.calldorado.android.ui.debugDialogItems.DebugActivity;
import com.calldorado.android.ui.debugDialogItems.DebugConfigHelper;
import com.calldorado.util.DeviceUtils;

/**
 * Each build replaces the button fields below, so only the rows from the latest build are
 * repainted by clicks.
 */
public class ServerFragment extends BaseDebugFragment {

    /**
     * Only the two low bits are used, in buildInfoView: with 149 set in initEncodedData, 149 & 3
     * gives key index 1.
     */
    public static int keySeed;
    /**
     * Read directly by decodeString rather than passed in. It stays null until the static
     * initializer below has run.
     */
    public static byte[] encodedBytes = null;
    public static final String TAG;

    static {
        // Runs once at class load, before TAG is set and before any instance exists, so the table
        // and seed are in place before any instance method can use them.
        initEncodedData();
        TAG = ServerFragment.class.getSimpleName();
    }

    /**
     * All three are assigned at the start of createContentView and stay null until then, yet
     * buildInfoView and both selector builders dereference them.
     */
    public Context context;
    public CalldoradoApplication calldoradoApplication;
    public ClientConfig clientConfig;
    /**
     * Held so a click in the layout row can repaint all its buttons white before marking itself
     * green.
     */
    public Button fanLayoutButton0;
    public Button fanLayoutButton1;
    public Button fanLayoutButton2;
    public Button fanLayoutButton3;
    public Button fanLayoutButton4;
    /**
     * Zone-row counterpart of the layout fields. Index 0 is stored through the switch's default
     * branch.
     */
    public Button fanZoneButton0;
    public Button fanZoneButton1;
    public Button fanZoneButton2;
    public Button fanZoneButton3;
    public Button fanZoneButton4;
    public Button fanZoneButton5;

    /**
     * Stores the page name in the arguments bundle under PAGE_NAME_KEY. It matches the value
     * getPageName returns.
     */
    public static ServerFragment newInstance() {

        Bundle args = new Bundle();
        args.putString("PAGE_NAME_KEY", "Server");
        ServerFragment fragment = new ServerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a row of six buttons, 0 to 5. Only the button whose index equals getFbClickZone()
     * starts green. If that value is outside 0..5, every button starts white.
     */
    public final LinearLayout buildZoneSelector() {

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams textViewLayout = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView textView = new TextView(context);
        textView.setLayoutParams(textViewLayout);
        textView.setText("FAN Zones: ");
        textView.setTextColor(Color.BLACK);

        linearLayout.addView(textView);

        for (int i = 0; i < 6; i++) {

            // Each button is 40 dp wide, converted to pixels and rounded up by
            // DeviceUtils.dpToPixelsCeil. Height follows the text.
            LinearLayout.LayoutParams buttonLayout = new LinearLayout.LayoutParams(
                    DeviceUtils.dpToPixelsCeil(40, context),
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // Queried again for each of the six buttons rather than once before the loop.
            final int zone = CalldoradoApplication.getInstance(context).getClientConfig()
                    .getFbClickZone();
            // Copied into a final local so the click listener captures this iteration's index
            // rather than the loop variable.
            final int buttonNr = i;

            final Button button = new Button(context);
            button.setLayoutParams(buttonLayout);
            button.setText(String.valueOf(i));

            if (zone == buttonNr) {
                button.setTextColor(Color.GREEN);
            } else {
                button.setTextColor(Color.WHITE);
            }

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets every stored zone button, including the clicked one, so exactly one
                    // button in the latest row is green after a click.
                    if (fanZoneButton0 != null) {
                        fanZoneButton0.setTextColor(Color.WHITE);
                    }
                    if (fanZoneButton1 != null) {
                        fanZoneButton1.setTextColor(Color.WHITE);
                    }
                    if (fanZoneButton2 != null) {
                        fanZoneButton2.setTextColor(Color.WHITE);
                    }
                    if (fanZoneButton3 != null) {
                        fanZoneButton3.setTextColor(Color.WHITE);
                    }
                    if (fanZoneButton4 != null) {
                        fanZoneButton4.setTextColor(Color.WHITE);
                    }
                    if (fanZoneButton5 != null) {
                        fanZoneButton5.setTextColor(Color.WHITE);
                    }

                    button.setTextColor(Color.GREEN);

                    // The chosen zone is written through setFbClickZone, while the initial
                    // highlight comes from getFbClickZone.
                    CalldoradoApplication.getInstance(context).getClientConfig()
                            .setFbClickZone(buttonNr);
                }
            });

            // Index 0 reaches the default branch, so the six indexes fill six distinct fields.
            switch (i) {
                case 1:
                    fanZoneButton1 = button;
                    break;
                case 2:
                    fanZoneButton2 = button;
                    break;
                case 3:
                    fanZoneButton3 = button;
                    break;
                case 4:
                    fanZoneButton4 = button;
                    break;
                case 5:
                    fanZoneButton5 = button;
                    break;
                default:
                    fanZoneButton0 = button;
                    break;
            }

            linearLayout.addView(button);
        }

        return linearLayout;
    }

    /**
     * Assembles a plain-text report of partner switches. Any failure inside, including one from
     * the reflective call, leaves through sneakyThrow unchanged.
     */
    public final View buildInfoView() {
        try {

            final TextView textView = new TextView(context);
            textView.setTextColor(Color.BLACK);
            StringBuilder sb = new StringBuilder();

            String actionPending = "";
            try {
                // The class name is decoded with key index 1 (from keySeed), while the method name
                // reuses the last table entry as its key index.
                byte keyIndex = (byte) (keySeed & 3);
                // Table entry 38 supplies both the start value and the length step for the class
                // name.
                byte classOffset = encodedBytes[38];
                // Class.forName fails with ClassNotFoundException if the decoded bytes do not name
                // a loadable class. The inner catch rethrows that as is.
                Class<?> targetClass = Class.forName(decodeString(keyIndex, classOffset, classOffset));
                byte methodIndex = encodedBytes[38];
                byte methodOffset = (byte) (methodIndex + 1);
                // Null parameter types select a no-argument method, and it is invoked on the
                // fragment's context. The cast requires a String result.
                actionPending = (String) targetClass.getMethod(
                        decodeString(methodIndex, methodOffset, methodOffset),
                        (Class<?>[]) null).invoke(context, (Object[]) null);
            } catch (Throwable throwable) {
                // Method.invoke wraps an exception thrown by the called method in
                // InvocationTargetException. Rethrowing the cause surfaces the method's own
                // exception, and throwables without a cause are rethrown directly.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            // A null result from the reflective call would make this equals throw
            // NullPointerException, which then propagates through the outer catch.
            boolean ActionOfPendingEqualsCurrent =
                    actionPending.equals(clientConfig.getPendingAction());

            // Three sections follow. Server switches are read straight from ClientConfig, and user
            // acceptance is checked by DeviceUtils.containsAllValues of each partner's conditions
            // against the accepted ones. Under install protection Tenjin prints a literal true,
            // and the other three share the single comparison above.
            textView.setText(sb.append("3rd party default conditions:\n\n")
                    .append("FROM SERVER (remote switch)\n")
                    .append("Tutela: ").append(clientConfig.isTutelaEnabled()).append("\n")
                    .append("Tenjin: ").append(clientConfig.isPremiumEnabled()).append("\n")
                    .append("P3: ").append(clientConfig.isP3Enabled()).append("\n")
                    .append("Cuebiq: ").append(clientConfig.isCuebiqEnabled()).append("\n\n")

                    .append("FROM CLIENT (accepted by user)\n")
                    .append("Tutela: ").append(DeviceUtils.containsAllValues(
                            clientConfig.getAcceptedConditions(), clientConfig.getTutelaConditions())).append("\n")
                    .append("Tenjin: ").append(DeviceUtils.containsAllValues(
                            clientConfig.getAcceptedConditions(), clientConfig.getTenjinConditions())).append("\n")
                    .append("P3: ").append(DeviceUtils.containsAllValues(
                            clientConfig.getAcceptedConditions(), clientConfig.getP3Conditions())).append("\n")
                    .append("Cuebiq: ").append(DeviceUtils.containsAllValues(
                            clientConfig.getAcceptedConditions(), clientConfig.getCuebiqConditions())).append
                            ("\n\n")

                    .append("FROM INSTALL PROTECTION (first wins)\n")
                    .append("Tutela: ").append(ActionOfPendingEqualsCurrent).append("\n")
                    .append("Tenjin: ").append(true).append("\n")
                    .append("P3: ").append(ActionOfPendingEqualsCurrent).append("\n")
                    .append("Cuebiq: ").append(ActionOfPendingEqualsCurrent).toString());

            return textView;
        } catch (Throwable throwable) {
            // sneakyThrow never returns. Writing throw in front only tells the compiler the method
            // ends here, so no throws clause is needed.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the five-button layout row, 0 to 4, with the same one-green-button behaviour as the
     * zone row.
     */
    public final LinearLayout buildLayoutSelector() {

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams textViewLayout = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView textView = new TextView(context);
        textView.setLayoutParams(textViewLayout);
        textView.setText("FAN Layout: ");
        textView.setTextColor(Color.BLACK);

        linearLayout.addView(textView);

        // Five buttons, so indexes stop at 4. The explicit case 0 below means the default branch
        // never matches inside this loop.
        for (int i = 0; i < 5; i++) {

            LinearLayout.LayoutParams buttonLayout = new LinearLayout.LayoutParams(
                    DeviceUtils.dpToPixelsCeil(40, context),
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // The starting highlight compares the index with getSessionCount, while a click stores
            // the index through setFanNumber. A count outside 0..4 leaves every button white.
            final int num = CalldoradoApplication.getInstance(context)
                    .getClientConfig()
                    .getSessionCount();
            final int buttonNr = i;

            final Button button = new Button(context);
            button.setLayoutParams(buttonLayout);
            button.setText(String.valueOf(i));

            if (num == buttonNr) {
                button.setTextColor(Color.GREEN);
            } else {
                button.setTextColor(Color.WHITE);
            }

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repaints all five stored layout buttons white before the clicked one turns
                    // green.
                    if (fanLayoutButton0 != null) {
                        fanLayoutButton0.setTextColor(Color.WHITE);
                    }
                    if (fanLayoutButton1 != null) {
                        fanLayoutButton1.setTextColor(Color.WHITE);
                    }
                    if (fanLayoutButton2 != null) {
                        fanLayoutButton2.setTextColor(Color.WHITE);
                    }
                    if (fanLayoutButton3 != null) {
                        fanLayoutButton3.setTextColor(Color.WHITE);
                    }
                    if (fanLayoutButton4 != null) {
                        fanLayoutButton4.setTextColor(Color.WHITE);
                    }

                    button.setTextColor(Color.GREEN);

                    CalldoradoApplication.getInstance(context).getClientConfig()
                            .setFanNumber(buttonNr);
                }
            });

            switch (i) {

                case 0:
                    fanLayoutButton0 = button;
                    break;
                case 1:
                    fanLayoutButton1 = button;
                    break;
                case 2:
                    fanLayoutButton2 = button;
                    break;
                case 3:
                    fanLayoutButton3 = button;
                    break;
                case 4:
                    fanLayoutButton4 = button;
                    break;
                default:
                    break;
            }

            linearLayout.addView(button);
        }

        return linearLayout;
    }

    /**
     * Called from the static initializer. It builds the whole array locally and only then assigns
     * encodedBytes and keySeed.
     */
    public static void initEncodedData() {
        // 39 entries. decodeString reads a run of them from a position set by its offset argument,
        // and entry 38 also feeds parameters in buildInfoView.
        byte[] bytes = new byte[39];
        bytes[0] = 118;
        bytes[1] = -122;
        bytes[2] = -110;
        bytes[3] = 8;
        bytes[4] = 21;
        bytes[5] = -2;
        bytes[6] = 22;
        bytes[7] = 5;
        bytes[8] = 2;
        bytes[9] = 3;
        bytes[10] = -46;
        bytes[11] = 61;
        bytes[12] = 20;
        bytes[13] = 7;
        bytes[14] = 14;
        bytes[15] = -7;
        bytes[16] = 17;
        bytes[17] = 14;
        bytes[18] = -62;
        bytes[19] = 29;
        bytes[20] = 52;
        bytes[21] = 7;
        bytes[22] = 14;
        bytes[23] = -7;
        bytes[24] = 27;
        bytes[25] = 4;
        bytes[26] = 6;
        bytes[27] = 23;
        bytes[28] = -28;
        bytes[29] = 25;
        bytes[30] = 10;
        bytes[31] = 16;
        bytes[32] = -2;
        bytes[33] = 14;
        bytes[34] = 6;
        bytes[35] = -15;
        bytes[36] = 27;
        bytes[37] = 20;
        bytes[38] = 0;
        // The field is assigned only after every entry is filled, so readers see either null or
        // the complete array.
        encodedBytes = bytes;
        keySeed = 149;
    }

    @Override
    public View createContentView(View contentView) {
        // Must come first: buildInfoView, both selectors and every listener below read these three
        // fields.
        context = getContext();
        calldoradoApplication = CalldoradoApplication.getInstance(context);
        clientConfig = calldoradoApplication.getClientConfig();

        // Holds the vertical column built below and is the view returned to BaseDebugFragment.
        final ScrollView scrollView = DebugConfigHelper.createScrollView(context);

        final LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // Built before anything else. If its reflective lookup throws, createContentView fails,
        // and no part of the page is returned.
        linearLayout.addView(buildInfoView());

        // border
        linearLayout.addView(createDivider());

        // Send config button

        final Button sendConfigButton = new Button(getContext());
        sendConfigButton.setText("Send config");

        sendConfigButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // DebugConfigHelper reports progress through the callback. The button is disabled
                // and relabelled between onStarted and onFinished to block repeat taps while a
                // send is running.
                DebugConfigHelper.sendConfig(getContext(), new DebugConfigHelper.ConfigCallback() {
                    @Override
                    public void onStarted() {
                        sendConfigButton.setEnabled(false);
                        sendConfigButton.setText("Sending config...");
                    }

                    @Override
                    public void onFinished() {
                        sendConfigButton.setEnabled(true);
                        sendConfigButton.setText("Send config");
                    }
                });
            }
        });

        linearLayout.addView(sendConfigButton);

        // Update config button

        final LinearLayout layout2 = new LinearLayout(getContext());
        layout2.setOrientation(LinearLayout.HORIZONTAL);

        final TextView additionalServer =
                new TextView(context);
        additionalServer.setTextColor(Color.BLACK);
        additionalServer.setText(" Debug config");

        CheckBox debugConfig = new CheckBox(getContext());
        // The initial state comes from isDebugConfig, and a toggle writes through setDebugConfig.
        debugConfig.setChecked(clientConfig.isDebugConfig());

        // setButtonTintList exists from API 21, so older devices keep the default checkbox
        // colours. Both state entries are DKGRAY, so the tint does not depend on state.
        if (Build.VERSION.SDK_INT >= 21) {
            ColorStateList colorStateList =
                    new ColorStateList(
                            new int[][]{
                                    new int[]{0},
                                    new int[]{1},
                            },
                            new int[]{
                                    Color.DKGRAY,
                                    Color.DKGRAY,
                            }
                    );
            debugConfig.setButtonTintList(colorStateList);//set the color tint list
        }

        debugConfig.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Written on every toggle with no confirmation, unlike the staging switch
                        // below.
                        clientConfig.setDebugConfig(isChecked);
                    }
                });

        final Button updateConfigButton = new Button(getContext());
        updateConfigButton.setText("Update config");
        updateConfigButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same disable-while-running pattern as the send button, but it starts a fetch
                // through DebugConfigHelper.fetchConfig.
                DebugConfigHelper.fetchConfig(getContext(), new DebugConfigHelper.ConfigCallback() {
                    @Override
                    public void onStarted() {
                        updateConfigButton.setEnabled(false);
                        updateConfigButton.setText("Getting config...");
                    }

                    @Override
                    public void onFinished() {
                        updateConfigButton.setEnabled(true);
                        updateConfigButton.setText("Update config");
                    }
                });
            }

        });

        layout2.addView(additionalServer);
        layout2.addView(debugConfig);
        layout2.addView(updateConfigButton);

        linearLayout.addView(layout2);

        // border
        linearLayout.addView(createDivider());

        // production switch

        LinearLayout layoutSwitch = new LinearLayout(getContext());
        layoutSwitch.setOrientation(LinearLayout.HORIZONTAL);

        final CheckBox enableProductionCheckbox = new CheckBox(getContext());
        // The initial checked state comes from isStaging, while a confirmed change writes
        // setStagingEnabled.
        enableProductionCheckbox.setChecked(clientConfig.isStaging());
        enableProductionCheckbox.setTextColor(Color.BLACK);

        // Same API 21 guard and uniform dark-grey tint as the debug config checkbox.
        if (Build.VERSION.SDK_INT >= 21) {
            ColorStateList colorStateList =
                    new ColorStateList(
                            new int[][]{
                                    new int[]{0},
                                    new int[]{1},
                            },
                            new int[]{
                                    Color.DKGRAY,
                                    Color.DKGRAY,
                            }
                    );
            enableProductionCheckbox.setButtonTintList(colorStateList);//set the color tint list
        }

        // The label names the opposite mode: checked (staging) offers production, unchecked offers
        // staging.
        enableProductionCheckbox.setText(enableProductionCheckbox.isChecked() ? "Switch to " +
                "production" : "Switch to staging");
        enableProductionCheckbox.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {

                        // The box has already flipped when this runs. Nothing is written to the
                        // config unless the password dialog reports success.
                        ServerFragment.showPasswordDialog(ServerFragment.this,
                                new PasswordCallback() {
                                    @Override
                                    public void onSuccess() {

                                        // Setting the state it already holds does not notify a
                                        // CompoundButton listener, so this does not reopen the
                                        // dialog. The label update below is the visible effect.
                                        enableProductionCheckbox.setChecked(isChecked);
                                        enableProductionCheckbox.setText(
                                                isChecked ? "Switch to production" : "Switch to "
                                                        + "staging");

                                        // Three settings change together: the staging flag, the
                                        // shared server URL and the stats URL, each chosen by
                                        // isChecked.
                                        clientConfig.setStagingEnabled(isChecked);

                                        CalldoradoApplication.serverUrl =
                                                isChecked ? "https://staging-traffic.server.example"
                                                        : "https://traffic.server.example";

                                        clientConfig.setStatsUrl(isChecked
                                                ? "https://staging-traffic.server.example"
                                                : "https://stats.server.example/r/Report.ashx");

                                        // Clearing the fetched flag marks the config as not yet
                                        // fetched after the server switch.
                                        clientConfig.setConfigFetched(false);
                                    }

                                    @Override
                                    public void onFailure() {
                                        // Runs on an empty entry, a wrong entry or a cancel, and
                                        // leaves the box unchecked whichever way the user had
                                        // flipped it.
                                        enableProductionCheckbox.setChecked(false);
                                    }
                                });
                    }
                });

        layoutSwitch.addView(enableProductionCheckbox);
        linearLayout.addView(layoutSwitch);

        //border
        linearLayout.addView(createDivider());

        // Demo mode

        LinearLayout layoutDemoMode = new LinearLayout(getContext());
        layoutDemoMode.setOrientation(LinearLayout.HORIZONTAL);

        CheckBox checkboxDemoMode = new CheckBox(getContext());
        checkboxDemoMode.setChecked(clientConfig.isDemoMode());
        checkboxDemoMode.setText("Demo mode ");
        checkboxDemoMode.setTextColor(Color.BLACK);

        if (Build.VERSION.SDK_INT >= 21) {
            ColorStateList colorStateList =
                    new ColorStateList(
                            new int[][]{
                                    new int[]{0},
                                    new int[]{1},
                            },
                            new int[]{
                                    Color.DKGRAY,
                                    Color.DKGRAY,
                            }
                    );
            checkboxDemoMode.setButtonTintList(colorStateList);//set the color tint list
        }

        checkboxDemoMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The demo flag is stored first, and the cache setting and ad loading then follow
                // the new value.
                clientConfig.setDemoMode(isChecked);

                if (isChecked) {
                    // On sets the cache value to -1 and off sets it to 0. applyConfig hands the
                    // updated config to the ad cache so it takes effect there.
                    clientConfig.setCacheEnabled(-1);

                    CalldoradoApplication.getInstance(context)
                            .getAdCache().applyConfig(clientConfig);

                    // Starts ad loading twenty times in a row, through AdLoadingJobService on
                    // Marshmallow and later and AdLoadingService below it, each time with the same
                    // REBOOT_INTENT tag.
                    for (int i = 0; i < 20; i++) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            AdLoadingJobService.start(context,
                                    "REBOOT_INTENT");
                        } else {
                            AdLoadingService.start(context,
                                    "REBOOT_INTENT");
                        }
                    }
                } else {

                    clientConfig.setCacheEnabled(0);

                    // The off path does more only below Lollipop. On Lollipop and later it just
                    // logs.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

                        Intent intentForService =
                                new Intent(context,
                                        AdLoadingService.class);
                        // BIND_AUTO_CREATE creates the service if needed. The work then happens in
                        // onServiceConnected, not here.
                        context.bindService(intentForService,
                                new ServiceConnection() {
                                    @Override
                                    public void onServiceConnected(ComponentName name,
                                                                   IBinder service) {
                                        CalldoradoLog.d(TAG,
                                                "binding to AdLoadingService to set debug time");
                                        // Shared with DebugActivity. It is set true on connect and
                                        // false when the service disconnects.
                                        DebugActivity.isServiceBound = true;
                                        // Clears the ad cache before reapplying the config, so
                                        // loading restarts from an empty cache.
                                        CalldoradoApplication.getInstance(context)
                                                .getAdCache()
                                                .clear();
                                        CalldoradoApplication.getInstance(context)
                                                .getAdCache()
                                                .applyConfig(clientConfig);
                                        // This callback only exists below Lollipop, so the
                                        // Marshmallow check is false here. The else branch runs,
                                        // starts AdLoadingService and unbinds this connection.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            AdLoadingJobService.start(
                                                    context,
                                                    "REBOOT_INTENT");
                                        } else {
                                            AdLoadingService.start(context
                                                    , "REBOOT_INTENT");
                                            context.unbindService(this);
                                        }
                                    }

                                    @Override
                                    public void onServiceDisconnected(ComponentName name) {
                                        DebugActivity.isServiceBound = false;
                                        CalldoradoLog.d(TAG, "unbinding from AdLoadingService");
                                    }
                                }, Context.BIND_AUTO_CREATE);

                    } else {
                        CalldoradoLog.d(TAG, "Nothing in demo-mode when above lollipop here");
                    }
                }
            }
        });

        layoutDemoMode.addView(checkboxDemoMode);
        linearLayout.addView(layoutDemoMode);

        // border
        linearLayout.addView(createDivider());

        // Layout picker

        linearLayout.addView(buildLayoutSelector());

        // border
        linearLayout.addView(createDivider());

        // Zone picker

        linearLayout.addView(buildZoneSelector());

        // border
        linearLayout.addView(createDivider());

        // Captured once at build time. refreshPage is empty, so this text keeps the values the
        // page was created with.
        final TextView textView = new TextView(context);
        textView.setTextColor(Color.BLACK);
        textView.setText(clientConfig.toString());

        linearLayout.addView(textView);

        scrollView.addView(linearLayout);

        return scrollView;
    }

    @Override
    public int getPageId() {
        // Returns -1 as the page id, alongside the "Server" page name below.
        return -1;
    }

    @Override
    public String getPageName() {
        return "Server";
    }

    /**
     * Static helper that uses the fragment only for its context. The callback may be null, and
     * each OK press or cancel ends in at most one of onSuccess or onFailure.
     */
    public static void showPasswordDialog(final ServerFragment fragment,
                                          final PasswordCallback xp) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        builder.setTitle("Restricted");
        builder.setMessage("Enter the password");

        // Set up the input
        final EditText input = new EditText(fragment.getContext());
        builder.setView(input);

        // Set up the buttons
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String num = input.getText().toString();
                // Empty input fails at once, without the date comparison.
                if (TextUtils.isEmpty(num)) {
                    Toast.makeText(fragment.getContext(), "Wrong empty", Toast.LENGTH_SHORT).show();
                    if (xp != null) {
                        xp.onFailure();
                    }
                    return;
                }
                // The expected entry is the moment OK is pressed, formatted with the pattern
                // ddMMEyy in the default locale and time zone. The match is exact, so it changes
                // daily and its weekday part follows the device language.
                Date aDate = new Date();
                SimpleDateFormat simpleDateformat = new SimpleDateFormat("ddMMEyy");
                String currDate = simpleDateformat.format(aDate);
                currDate = "" + currDate;

                if (currDate.equals(num)) {
                    Toast.makeText(fragment.getContext(), "Match!", Toast.LENGTH_SHORT).show();
                    if (xp != null) {
                        xp.onSuccess();
                    }
                } else {
                    Toast.makeText(fragment.getContext(), "Wrong no match", Toast.LENGTH_SHORT)
                            .show();
                    if (xp != null) {
                        xp.onFailure();
                    }
                }
            }
        });

        // Back or an outside tap cancels the dialog, which is reported as onFailure, the same as a
        // wrong entry.
        builder.setCancelable(true);
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (xp != null) {
                    xp.onFailure();
                }
            }
        });
        builder.show();
    }

    @Override
    public void refreshPage() {

    }

    // Decodes a string from the encoded byte table
    public static String decodeString(int offset, short start, int lengthStep) {
        // lengthStep 0 gives 23 bytes, 1 gives 14 and 2 gives 5. From 3 on the length is negative
        // and array creation throws NegativeArraySizeException.
        int length = 23 - lengthStep * 9;
        int value = start * 6 + 97;
        // offset 0 starts at 25 and offset 1 at 3. Reads begin one past this, so the following
        // length - 1 entries must fit inside the 39-entry table.
        int position = 25 - offset * 22;
        byte[] data = encodedBytes;
        byte[] result = new byte[length];
        int count = 0;
        if (data == null) {
            value = length + position - 8;
        }
        while (true) {
            int next = count + 1;
            result[count] = (byte) value;
            position++;
            if (next == length) {
                // The two-argument String constructor with hibyte 0 turns each byte into the char
                // with the same low eight bits.
                return new String(result, 0);
            }
            value = value + data[position] - 8;
            count = next;
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable object propagates
        // unchanged, checked or not.
        throw (T) thrown;
    }

    /**
     * Lets showPasswordDialog report its outcome. onSuccess follows a matching entry, and
     * onFailure follows an empty or wrong entry or a cancel.
     */
    interface PasswordCallback {

        void onSuccess();

        void onFailure();
    }
}
