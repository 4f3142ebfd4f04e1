/*
 * Shows and edits the call-recording settings. When the view is built, its switches, radio
 * buttons, spinner, seek bar and option buttons are filled from PrefsHelper, and user changes are
 * written back. onViewCreated detaches most listeners while it loads the stored values, so that
 * loading writes nothing, then attaches this fragment as the listener; onCheckedChanged picks its
 * branch by view id. A local receiver registered in onCreate and removed in onDestroy handles
 * ACTION_SELECT_PATH broadcasts. The sound-file switch renames the recordings folder between a
 * dot-prefixed name and a plain one, and scanRecordingFiles lists that folder before starting
 * MoveFilesTask behind a progress dialog.
 */
package app.ui.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.activities.ChangePasswordActivity;
import com.app.autocallrecorder.activities.ShowFragmentActivity;

import app.config.AppConfig2;
import app.model.options.DrawerItem;
import app.util.CallUtils;
import app.util.PrefsHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingsFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener,AdapterView.OnItemSelectedListener,SeekBar.OnSeekBarChangeListener {

    /**
     * Static, so it is shared by every instance; onResume rereads the contact summary texts only
     * while it is true and clears it after one refresh.
     */
    public static boolean contactsChanged;
    public CompoundButton notificationSwitch;
    public CompoundButton passwordSwitch;
    public CompoundButton callRecordSwitch;
    public CompoundButton noCallLimitSwitch;
    public CompoundButton volumeSwitch;
    public CompoundButton incomingToastSwitch;
    public CompoundButton outgoingToastSwitch;
    public CompoundButton soundFileSwitch;
    public Spinner audioSourceSpinner;
    public SeekBar durationSeekBar;
    public TextView durationText;
    public Button callDeleteButton;
    public Button audioFormatButton;
    public TextView recordingPathText;
    public TextView hiddenFileText;
    public Button changePasswordButton;
    public RelativeLayout recordingPathLayout;
    /**
     * Built with this fragment at construction, before onCreate registers it, and kept for the
     * fragment's whole life so onDestroy can unregister the same object.
     */
    public BroadcastReceiver pathReceiver=new RecordingPathReceiver(this);
    public LinearLayout recordAllLayout;
    public LinearLayout recordSelectedLayout;
    public RadioButton recordAllRadio;
    public RadioButton recordSelectedRadio;
    public RadioButton recordNonSelectedRadio;
    public LinearLayout recordNonSelectedLayout;
    public TextView selectedContactsText;
    public TextView ignoredContactsText;
    /**
     * Filled by scanRecordingFiles from the recordings folder; its size sets the maximum of the
     * progress dialog shown while files move.
     */
    public List<File> recordingFiles = new ArrayList<>();
    public Button callerIdButton;
    public CardView backHistoryLayout;
    public Button backupButton;
    public TextView recordingDescText;
    public Button upgradeButton;
    public ProgressDialog progressDialog;
    public View rootView;
    public View hideIconLayout;
    public View premiumLayout;
    public LinearLayout adsBannerLayout;
    public LinearLayout bannerTopLayout;

    /**
     * Static accessors that return this fragment's fields for code holding only a fragment
     * reference.
     */
    public static View getRootView(SettingsFragment fragment) {
        return fragment.rootView;
    }

    public static TextView getRecordingPathText(SettingsFragment fragment) {
        return fragment.recordingPathText;
    }

    public static ProgressDialog getProgressDialog(SettingsFragment fragment) {
        return fragment.progressDialog;
    }

    public static List getRecordingFiles(SettingsFragment fragment) {
        return fragment.recordingFiles;
    }

    /**
     * The section number is stored as an argument; onViewCreated calls showAdsBanner only when it
     * is 0.
     */
    public static SettingsFragment newInstance(int sectionNumber) {
        SettingsFragment fragment = new SettingsFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.backHistoryLayout = view.findViewById(R.id.back_history_layout);
        this.changePasswordButton = view.findViewById(R.id.btn_change_password);
        this.upgradeButton = view.findViewById(R.id.btn_upgrade_now);
        this.hideIconLayout = view.findViewById(R.id.rl_hide_icon);
        this.premiumLayout = view.findViewById(R.id.cv_premium_layout);
        // The premium card is only ever made visible here, never hidden, so its default visibility
        // comes from the layout.
        if(shouldShowAds()){
            this.premiumLayout.setVisibility(View.VISIBLE);
        }
        // Hides the hide-icon row on API 20 and above, so it appears only on API 19 and below.
        if (Build.VERSION.SDK_INT > 19) {
            this.hideIconLayout.setVisibility(View.GONE);
        }
        this.rootView=view;
        this.callerIdButton = view.findViewById(R.id.btn_caller_id);
        this.backupButton = view.findViewById(R.id.btn_backup_id);
        this.notificationSwitch = view.findViewById(R.id.sw_shownotification);
        this.passwordSwitch = view.findViewById(R.id.sw_password);
        this.callRecordSwitch = view.findViewById(R.id.sw_callrecord);
        this.noCallLimitSwitch = view.findViewById(R.id.sw_no_call_limit);
        this.incomingToastSwitch = view.findViewById(R.id.sw_incoming);
        this.outgoingToastSwitch = view.findViewById(R.id.sw_outgoing);
        this.soundFileSwitch = view.findViewById(R.id.sw_show_sound_file);
        this.volumeSwitch = view.findViewById(R.id.sw_volume);
        this.audioSourceSpinner = view.findViewById(R.id.sp_audio_source);
        this.audioFormatButton = view.findViewById(R.id.sp_audio_format);
        this.callDeleteButton = view.findViewById(R.id.sp_call_delete);
        this.durationSeekBar = view.findViewById(R.id.sb_max_value);
        this.durationText = view.findViewById(R.id.tv_record_durcation);
        this.recordingPathText = view.findViewById(R.id.tv_recording_path);
        this.hiddenFileText = view.findViewById(R.id.tv_hidden_file);
        this.selectedContactsText = view.findViewById(R.id.tv_selected);
        this.ignoredContactsText = view.findViewById(R.id.tv_non_selected);
        this.recordingDescText = view.findViewById(R.id.tv_recording_desc);
        // Shows the stored path as text; the same key is later wrapped in a File for
        // applyHiddenState and passed to the sound-file rename.
        this.recordingPathText.setText(PrefsHelper.getString(getContext(), "PREF_RECORDING_PATH"));
        this.recordingPathLayout = view.findViewById(R.id.ll_recording_path);
        this.recordAllLayout = view.findViewById(R.id.ll_record_all);
        this.recordSelectedLayout = view.findViewById(R.id.ll_record_selected);
        this.recordNonSelectedLayout = view.findViewById(R.id.ll_record_non_selected);
        this.recordAllRadio = view.findViewById(R.id.rbtn_record_all);
        this.recordSelectedRadio = view.findViewById(R.id.rbtn_record_selected);
        this.recordNonSelectedRadio = view.findViewById(R.id.rbtn_record_non_selected);
        // Default text reads as "0 " followed by the localized message until contact screens store
        // a summary under this key.
        String selectedcontacts = PrefsHelper.getStringWithDefault(getContext(), "PREF_SELECTED_CONTACT_TXT", "0 " + getResources().getString(R.string.selected_contacts_msg));
        this.selectedContactsText.setText(selectedcontacts);
        String ignoredContacts = PrefsHelper.getStringWithDefault(getContext(), "PREF_IGNORED_CONTACT_TXT", "0 " + getResources().getString(R.string.ignore_contacts_msg));
        this.ignoredContactsText.setText(ignoredContacts);
        // The listener is removed while max and progress are set, so the stored duration is not
        // re-saved and the label is not rewritten during loading.
        this.durationSeekBar.setOnSeekBarChangeListener(null);
        // Maximum of 60 minutes; onProgressChanged keeps the lower end at 1, so the usable range
        // is 1 to 60.
        this.durationSeekBar.setMax(60);

        // Defaults to 30 minutes; for example, 30 shows "30 " plus the plural string, and only
        // exactly 1 uses the singular string.
        int durations = PrefsHelper.getInt(getContext(), "PREF_RECORD_DURATION", 30);
        durationText.setText(durations + " " + (durations == 1 ? getResources().getString(R.string.min) : getResources().getString(R.string.mins)));
        this.durationSeekBar.setProgress(durations);
        this.durationSeekBar.setOnSeekBarChangeListener(this);

        // Detached so that setSelection below does not trigger onItemSelected and store the value
        // it has just read.
        this.audioSourceSpinner.setOnItemSelectedListener(null);
        // Both option buttons share showOptionsDialog, which tells them apart by id and reads
        // their current index from the view tag.
        this.audioFormatButton.setOnClickListener((View v) -> showOptionsDialog((Button) v, "Select Audio Format", R.array.audio_format_options));

        this.callDeleteButton.setOnClickListener((View v) -> showOptionsDialog((Button) v, "Select Auto Call Delete", R.array.call_delete_options));

        // Detaching these listeners keeps the setChecked calls below from writing preferences,
        // logging events or renaming folders during load.
        this.notificationSwitch.setOnCheckedChangeListener(null);
        this.passwordSwitch.setOnCheckedChangeListener(null);
        this.callRecordSwitch.setOnCheckedChangeListener(null);
        this.incomingToastSwitch.setOnCheckedChangeListener(null);
        this.outgoingToastSwitch.setOnCheckedChangeListener(null);
        this.soundFileSwitch.setOnCheckedChangeListener(null);
        this.recordAllRadio.setOnCheckedChangeListener(null);
        this.recordSelectedRadio.setOnCheckedChangeListener(null);
        this.recordNonSelectedRadio.setOnCheckedChangeListener(null);

        // These two switches get their listener before they are set, so setChecked below runs
        // onCheckedChanged for them when the state changes. For the no-limit switch, that call
        // enables or disables the duration seek bar.
        this.noCallLimitSwitch.setOnCheckedChangeListener(this);
        this.volumeSwitch.setOnCheckedChangeListener(this);
        this.audioSourceSpinner.setSelection(PrefsHelper.getInt(getContext(), "PREF_AUDIO_SOURCE", 0));

        int audioFormat = PrefsHelper.getInt(getContext(), "PREF_AUDIO_FORMAT", 0);
        // Default delete index 4 is used directly as an index into call_delete_options, so that
        // array must have at least five entries.
        int deletePosition = PrefsHelper.getInt(getContext(), "PREF_RECORD_DELETE", 4);
        // Tags hold Integer indexes; showOptionsDialog casts the tag back to int, so both tags
        // must be set before either button is clicked.
        this.audioFormatButton.setTag(audioFormat);
        this.callDeleteButton.setTag(deletePosition);
        this.callDeleteButton.setText(getResources().getStringArray(R.array.call_delete_options)[deletePosition]);
        this.audioFormatButton.setText(getResources().getStringArray(R.array.audio_format_options)[audioFormat]);
        this.notificationSwitch.setChecked(PrefsHelper.getBoolean(getContext(), "PREF_NOTIFICATION", true));
        this.callRecordSwitch.setChecked(PrefsHelper.getBoolean(getContext(), "PREF_RECORD_CALLS", true));
        this.noCallLimitSwitch.setChecked(PrefsHelper.getBoolean(getContext(), "PREF_NO_CALL_LIMIT", true));
        this.volumeSwitch.setChecked(PrefsHelper.getBoolean(getContext(), "PREF_INCREASE_CALL_VOLUME", true));
        this.incomingToastSwitch.setChecked(PrefsHelper.getBoolean(getContext(), "PREF_SHOW_INCOMING_TOAST", true));
        this.outgoingToastSwitch.setChecked(PrefsHelper.getBoolean(getContext(), "PREF_SHOW_OUTGOING_TOAST", false));
        this.soundFileSwitch.setChecked(PrefsHelper.getBoolean(getContext(), "PREF_SHOW_SOUND_FILE", false));

        // 0 means record all calls, 1 only selected contacts, 2 ignore listed contacts; any other
        // value leaves every radio unchecked.
        int recordSelectedContact = PrefsHelper.getInt(getContext(), "PREF_CONTACT_RECORD_ID", 0);
        if (recordSelectedContact == 0) {
            CallUtils.logEvent(getContext(),"Setting_Page_Contact_To_Record","RecordAllCall","AN_Select_Record_All_Calls");
            this.recordAllRadio.setChecked(true);
            recordingDescText.setText(getString(R.string.call_recording_msg));
        }
        if (recordSelectedContact == 1) {
            CallUtils.logEvent(getContext(),"Setting_Page_Contact_To_Record","RecordOnlySelectedContact","AN_Record_Only_Selected_Contact");
            this.recordSelectedRadio.setChecked(true);
            recordingDescText.setText(getString(R.string.selected_recording));
        }
        // Unlike the other two modes, this case leaves the description text as it was.
        if (recordSelectedContact == 2) {
            CallUtils.logEvent(getContext(),"Setting_Page_Contact_To_Record","IngoreContacts","AN_Select_Ignore_Contact");
            this.recordNonSelectedRadio.setChecked(true);
        }

        // Listeners are reattached only after every stored value is shown, so from here on each
        // change is a user edit and is persisted.
        this.audioSourceSpinner.setOnItemSelectedListener(this);
        this.notificationSwitch.setOnCheckedChangeListener(this);
        this.passwordSwitch.setOnCheckedChangeListener(this);
        this.callRecordSwitch.setOnCheckedChangeListener(this);
        this.incomingToastSwitch.setOnCheckedChangeListener(this);
        this.outgoingToastSwitch.setOnCheckedChangeListener(this);
        this.soundFileSwitch.setOnCheckedChangeListener(this);
        this.recordAllRadio.setOnCheckedChangeListener(this);
        this.recordSelectedRadio.setOnCheckedChangeListener(this);
        this.recordNonSelectedRadio.setOnCheckedChangeListener(this);

        this.callerIdButton.setOnClickListener(new CallerIdClickListener(SettingsFragment.this));
        this.changePasswordButton.setOnClickListener(new PasswordClickListener(SettingsFragment.this));
        this.upgradeButton.setOnClickListener(new SettingsHdClickListener(SettingsFragment.this));
        this.recordingPathLayout.setOnClickListener(new FolderClickListener(SettingsFragment.this));
        // If the stored recording folder is hidden, the switch is unchecked here with its listener
        // already attached. If it was on, that runs the sound-file branch of onCheckedChanged.
        this.applyHiddenState(new File(PrefsHelper.getString(getContext(), "PREF_RECORDING_PATH")), false);
        this.recordSelectedLayout.setOnClickListener(new ContactClickListener(SettingsFragment.this));
        this.recordNonSelectedLayout.setOnClickListener(new IgnoredContactClickListener(SettingsFragment.this));
        this.backHistoryLayout.setOnClickListener(new DisableSwitchClickListener(SettingsFragment.this));
        this.backupButton.setOnClickListener(new DisableToggleClickListener(SettingsFragment.this));
        // The incoming and outgoing toast rows are hidden whenever CallUtils.isNotIndianNetwork
        // returns true for this activity.
        if(CallUtils.isNotIndianNetwork(getActivity())){
            view.findViewById(R.id.rl_incoming).setVisibility(View.GONE);
            view.findViewById(R.id.rl_outgoing).setVisibility(View.GONE);
        }
        updateCallerIdVisibility(view);
        // A "backup" type extra on the host activity's intent opens the backup screen straight
        // away, with isNoti true, and is then removed.
        String type = getActivity().getIntent().getStringExtra("type");
        // Matches "backup" ignoring case, so "Backup" also opens the screen.
        if (type != null && type.equalsIgnoreCase("backup")) {
            System.out.println("DashBoardActivity.onCreate3333 " + type);
            // Taken once, so a recreated view does not open the backup screen again.
            getActivity().getIntent().removeExtra("type");
            this.openBackupScreen(true);
        }
        // Only the fragment created for section 0 shows the top banner.
        if (getArguments() != null && getArguments().getInt("section_number") == 0) {
            showAdsBanner();
        }
        // Replaces the reference set by showAdsBanner with the adsbannernew container, which gets
        // the conditional ad view if the layout has it.
        this.adsBannerLayout = view.findViewById(R.id.adsbannernew);
        if (this.adsBannerLayout != null) {
            this.adsBannerLayout.addView(getConditionalAdView());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is tied to onCreate and onDestroy, not to the view lifecycle, so path
        // broadcasts still arrive while the view is torn down and rebuilt.
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("ACTION_SELECT_PATH");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.pathReceiver,intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.pathReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null checks cover onResume running without a bound view. The switch is set to on exactly
        // when a non-empty password is stored, and the attached listener fires if this changes its
        // state.
        if (this.passwordSwitch != null) {
            String password = PrefsHelper.getStringWithDefault(getContext(), "PREF_SAVE_PASSWORD", "");
            this.passwordSwitch.setChecked(!TextUtils.isEmpty(password));
        }
        if (contactsChanged) {
            // Cleared before the texts are reread, so one flag set by a contact screen causes
            // exactly one refresh.
            contactsChanged = false;
            if (this.selectedContactsText != null) {
                String selectedcontacts = PrefsHelper.getStringWithDefault(getContext(), "PREF_SELECTED_CONTACT_TXT", "0" + " " + getResources().getString(R.string.selected_contacts_msg));
                this.selectedContactsText.setText(selectedcontacts);
            }
            if (this.ignoredContactsText != null) {
                String ignoredcontacts = PrefsHelper.getStringWithDefault(getContext(), "PREF_IGNORED_CONTACT_TXT", "0" + " " + getResources().getString(R.string.ignore_contacts_msg));
                this.ignoredContactsText.setText(ignoredcontacts);
            }
        }
    }

    /**
     * Rereads PREF_RECORD_CALLS, default true, into the switch; the listener is attached, so a
     * change in state runs the recording branch of onCheckedChanged and stores the same value
     * back.
     */
    public void refreshRecordCallSwitch() {
        if (callRecordSwitch != null) {
            callRecordSwitch.setChecked(PrefsHelper.getBoolean(getContext(), "PREF_RECORD_CALLS", true));
        }
    }

    /**
     * Mode "5" hides the caller-id row and "6" shows it; any other value leaves it as the layout
     * set it. A null mode or a missing view throws, and the exception is swallowed.
     */
    public void updateCallerIdVisibility(View view) {
        try {
            if (AppConfig2.callerIdMode.equals("5")) {
                view.findViewById(R.id.callerid_layout).setVisibility(View.GONE);
            }
            if (AppConfig2.callerIdMode.equals("6")) {
                view.findViewById(R.id.callerid_layout).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
         }
    }

    /**
     * Does nothing unless shouldShowAds is true; otherwise it shows both banner containers, swaps
     * in a fresh ad view and empties the two native ad slots.
     */
    public void showAdsBanner() {
        if (shouldShowAds()) {
            View view = getView();
            System.out.println(" Admobrework calling setting onres");
            this.adsBannerLayout = view.findViewById(R.id.adsbanner);
            this.bannerTopLayout = view.findViewById(R.id.bannertop);
            LinearLayout bannerlayout2 = view.findViewById(R.id.bannernativeads2);
            LinearLayout bannerlayout3 = view.findViewById(R.id.bannernativeads3);
            TextView removeads = view.findViewById(R.id.new_action_removeads);
            this.adsBannerLayout.setVisibility(View.VISIBLE);
            this.bannerTopLayout.setVisibility(View.VISIBLE);
            // Any exception from clearing the container is ignored, and the new ad view is added
            // after the try either way.
            try {
                this.bannerTopLayout.removeAllViews();
            } catch (Exception e) {
             }
            this.bannerTopLayout.addView(getAdView());
            removeads.setOnClickListener(new RemoveAdsClickListener(SettingsFragment.this));
            bannerlayout2.removeAllViews();
            bannerlayout3.removeAllViews();
        }
    }

    /**
     * Offered when a password is switched on while shouldShowAds is true; the single button is
     * handled by DialogDismissListener.
     */
    public final void showUpgradeDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setMessage(R.string.upgrade_msg);
        alertDialogBuilder.setPositiveButton(R.string.download_now, new DialogDismissListener(SettingsFragment.this));
        alertDialogBuilder.create().show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each branch compares ids, so every compared view must have been bound in onViewCreated
        // before any check event can arrive.
        if (buttonView.getId() == this.notificationSwitch.getId()) {
            PrefsHelper.setBoolean(getContext(), "PREF_NOTIFICATION", isChecked);
        } else if (buttonView.getId() == this.passwordSwitch.getId()) {
            if (isChecked) {
                CallUtils.logEvent(getContext(), "Setting_Page_Password_Protection_switch", "SettingPagePasswordProtectionSelected", "AN_Password_Protection_Switch_Enable");
                // The switch is reset with its listener removed, so the reset does not loop back
                // into the disable branch and clear the stored password.
                if (shouldShowAds()) {
                    showUpgradeDialog();
                    this.passwordSwitch.setOnCheckedChangeListener(null);
                    this.passwordSwitch.setChecked(false);
                    this.passwordSwitch.setOnCheckedChangeListener(this);
                    return;
                } else if (TextUtils.isEmpty(PrefsHelper.getStringWithDefault(getContext(), "PREF_SAVE_PASSWORD", ""))) {
                    this.passwordSwitch.setChecked(false);
                    startActivity(new Intent(getContext(), ChangePasswordActivity.class));
                    maybeShowExitAd();
                    PrefsHelper.setBoolean(getContext(), "PREF_SHOW_PASSWORD", false);
                    return;
                } else {
                    this.changePasswordButton.setVisibility(View.VISIBLE);
                    PrefsHelper.setBoolean(getContext(), "PREF_SHOW_PASSWORD", true);
                }
            } else {
                CallUtils.logEvent(getContext(), "Setting_Page_Password_Protection_switch", "SettingPagePasswordProtectionDisable", "AN_Password_Protection_Switch_Disable");
                PrefsHelper.setBoolean(getContext(), "PREF_SHOW_PASSWORD", false);
                this.changePasswordButton.setVisibility(View.GONE);
                PrefsHelper.setString(getContext(), "PREF_SAVE_PASSWORD", "");
            }
        } else if (buttonView.getId() == this.callRecordSwitch.getId()) {
            if (isChecked) {
                CallUtils.logEvent(getActivity(), "Setting_Page_Call_Recording", "CallRecordingOn", "AN_CallRecordingSwitch_On");
            } else {
                CallUtils.logEvent(getActivity(), "Setting_Page_Call_Recording", "CallRecordingOff", "AN_CallRecordingSwitch_Off");
            }
            PrefsHelper.setBoolean(getContext(), "PREF_RECORD_CALLS", isChecked);
        } else if (buttonView.getId() == this.noCallLimitSwitch.getId()) {
            if (isChecked) {
                CallUtils.logEvent(getActivity(), "Setting_Page_NO_Limit", "NoLimitOn", "AN_NOLimitSwitch_ON");
            } else {
                CallUtils.logEvent(getActivity(), "Setting_Page_NO_Limit", "NoLimitOff", "AN_NoLimitSwitch_Off");
            }
            PrefsHelper.setBoolean(getContext(), "PREF_NO_CALL_LIMIT", isChecked);
            // Limit and seek bar are opposites: with no limit the duration cannot be edited.
            this.durationSeekBar.setEnabled(!isChecked);
        } else if (buttonView.getId() == this.volumeSwitch.getId()) {
            PrefsHelper.setBoolean(getContext(), "PREF_INCREASE_CALL_VOLUME", isChecked);
        } else if (buttonView.getId() == this.incomingToastSwitch.getId()) {
            PrefsHelper.setBoolean(getContext(), "PREF_SHOW_INCOMING_TOAST", isChecked);
        } else if (buttonView.getId() == this.outgoingToastSwitch.getId()) {
            PrefsHelper.setBoolean(getContext(), "PREF_SHOW_OUTGOING_TOAST", isChecked);
        } else if (buttonView.getId() == this.soundFileSwitch.getId()) {
            // The value is stored first and read straight back, so hidden equals isChecked. For
            // example, checked with path P renames P/.Recordings to P/Recordings, and unchecked
            // renames P/Recordings to P/.Recordings.
            PrefsHelper.setBoolean(getContext(), "PREF_SHOW_SOUND_FILE", isChecked);
            boolean hidden = PrefsHelper.getBoolean(getContext(), "PREF_SHOW_SOUND_FILE", false);
            String recordingPath = PrefsHelper.getString(getContext(), "PREF_RECORDING_PATH");
            String oldFolderName = hidden ? "." : "";
            oldFolderName = oldFolderName + "Recordings";
            String newFolderName = hidden ? "" : ".";
            newFolderName = newFolderName + "Recordings";
            File oldFolder = new File(recordingPath + File.separator + oldFolderName);
            File newFolder = new File(recordingPath + File.separator + newFolderName);
            System.out.println("SettingsFragment.onCheckedChanged " + oldFolder);
            System.out.println("SettingsFragment.onCheckedChanged " + newFolder);
            // If the rename fails, or listFiles returns null, nothing is scanned; otherwise every
            // moved file's absolute path goes to CallUtils.scanFiles.
            File[] movedFiles = oldFolder.renameTo(newFolder) ? newFolder.listFiles() : null;
            if (movedFiles != null) {
                String[] paths = new String[movedFiles.length];
                for (int i = 0; i < movedFiles.length; i++) paths[i] = movedFiles[i].getAbsolutePath();
                CallUtils.scanFiles(getContext(), paths);
            }
        } else if (buttonView.getId() == this.recordAllRadio.getId()) {
            // The three radios sit in separate layouts, so exclusivity is kept by hand: checking
            // one unchecks the other two. Those uncheck events arrive here with isChecked false
            // and do nothing.
            if (isChecked) {
                PrefsHelper.setInt(getContext(), "PREF_CONTACT_RECORD_ID", 0);
                this.recordSelectedRadio.setChecked(false);
                this.recordNonSelectedRadio.setChecked(false);
                this.recordingDescText.setText(getString(R.string.call_recording_msg));
            }
        } else if (buttonView.getId() == this.recordSelectedRadio.getId()) {
            if (isChecked) {
                this.recordingDescText.setText(getString(R.string.selected_recording));
                PrefsHelper.setInt(getContext(), "PREF_CONTACT_RECORD_ID", 1);
                this.recordAllRadio.setChecked(false);
                this.recordNonSelectedRadio.setChecked(false);
            }
        } else if (buttonView.getId() == this.recordNonSelectedRadio.getId() && isChecked) {
            PrefsHelper.setInt(getContext(), "PREF_CONTACT_RECORD_ID", 2);
            this.recordAllRadio.setChecked(false);
            this.recordSelectedRadio.setChecked(false);
        }
    }

    /**
     * Opens ShowFragmentActivity on the BACKUP drawer item; isNoti is passed as the NOTI extra.
     */
    public final void openBackupScreen(boolean isNoti) {
        Intent intent = new Intent(getContext(), ShowFragmentActivity.class);
        intent.putExtra("type", DrawerItem.BACKUP.name());
        intent.putExtra("NOTI", isNoti);
        startActivity(intent);
    }

    /**
     * Static forwarders that let callers holding only a fragment reference invoke the instance
     * methods.
     */
    public static void openBackupScreenFor(SettingsFragment fragment, boolean isNoti) {
        fragment.openBackupScreen(isNoti);
    }

    public static void applyHiddenStateFor(SettingsFragment fragment, File folder, boolean showAlert) {
        fragment.applyHiddenState(folder, showAlert);
    }

    public static void scanRecordingFilesFor(SettingsFragment fragment, String path, String baseName) {
        fragment.scanRecordingFiles(path, baseName);
    }

    /**
     * The list opens on the index stored in the button's tag. A tap closes the dialog, stores the
     * new index in both the tag and the preference chosen by button id, and shows the option text.
     */
    public final void showOptionsDialog(final Button selectionButton, String title, int optionArrayRes) {
        int currentSelection = (int) selectionButton.getTag();
        final FragmentActivity activity = getActivity();
        final String[] options = getResources().getStringArray(optionArrayRes);
        final ArrayAdapter<String> optionAdapter = new ArrayAdapter(activity, R.layout.recording_select_dialog_singlechoice, options);
        new AlertDialog.Builder(activity).setTitle(title).setSingleChoiceItems(optionAdapter, currentSelection, (DialogInterface dialog, int position) -> {
            dialog.cancel();
            selectionButton.setTag(position);
            selectionButton.setText(options[position]);
            if (selectionButton.getId() == SettingsFragment.this.callDeleteButton.getId()) {
                PrefsHelper.setInt(getContext(), "PREF_RECORD_DELETE", position);
            } else if (selectionButton.getId() == SettingsFragment.this.audioFormatButton.getId()) {
                PrefsHelper.setInt(getContext(), "PREF_AUDIO_FORMAT", position);
            }
        }).setView(getAdView()).create().show();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Progress 0 is forced to 1, so the label never reads 0; the nested setProgress(1) calls this
     * method again with 1. Because of that, onStopTrackingTouch saves at least 1.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (progress == 0) {
            seekBar.setProgress(1);
            progress = 1;
        }
        this.durationText.setText(progress + " " + (progress == 1 ? getResources().getString(R.string.min) : getResources().getString(R.string.mins)));
    }

    /**
     * Saved only when a drag ends, not on every step, so programmatic progress changes do not
     * reach the preference.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        PrefsHelper.setInt(getContext(), "PREF_RECORD_DURATION", seekBar.getProgress());
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position is stored as the audio-source value, and onViewCreated restores it
        // with setSelection.
        if (parent.getId() == this.audioSourceSpinner.getId()) {
            PrefsHelper.setInt(getContext(), "PREF_AUDIO_SOURCE", position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * The folder name follows the sound-file preference: ".Recordings" when files are hidden,
     * "Recordings" when shown. For example, path P with files hidden lists P/.Recordings. The
     * target passed to MoveFilesTask is baseName plus the same folder name.
     */
    public final void scanRecordingFiles(String path, String baseName) {
        // Cleared first, so a folder that cannot be listed leaves the list empty and no task
        // starts.
        this.recordingFiles.clear();
        boolean isHide = !PrefsHelper.getBoolean(getContext(), "PREF_SHOW_SOUND_FILE", false);
        String folder = isHide ? "." : "";
        folder = folder + "Recordings";
        try {
            // listFiles returns null for a missing or unreadable folder; Arrays.asList then
            // throws, and the catch keeps the list empty.
            this.recordingFiles.addAll(Arrays.asList(new File(path + File.separator + folder).listFiles()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.recordingFiles.size() > 0) {
            showMovingProgress(baseName);
            new MoveFilesTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{baseName + File.separator + folder});
        }
    }

    /**
     * Horizontal style, progress 0 out of the file count, and not cancellable, so it stays until
     * the code using progressDialog dismisses it.
     */
    public void showMovingProgress(String baseName) {
        int size = this.recordingFiles.size();
        if (size > 0) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setTitle(null);
            progressDialog.setMessage(getResources().getString(R.string.moving) + " " + baseName);
            progressDialog.setProgressStyle(1);
            progressDialog.setProgress(0);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMax(size);
            progressDialog.show();
        }
    }

    /**
     * A hidden folder, which on Android means a name starting with a dot, turns the sound-file
     * switch off and disables it and shows the hint text. showAlert adds a snackbar anchored on
     * the path text. A visible folder re-enables the switch without changing its checked state.
     */
    public final void applyHiddenState(File folder, boolean showAlert) {
        if (folder.isHidden()) {
            this.soundFileSwitch.setEnabled(false);
            this.soundFileSwitch.setChecked(false);
            this.hiddenFileText.setVisibility(View.VISIBLE);
            if (showAlert) {
                CallUtils.showSnackbar(this.recordingPathText, getResources().getString(R.string.hidden_folder));
            }
            return;
        }
        this.soundFileSwitch.setEnabled(true);
        this.hiddenFileText.setVisibility(View.GONE);
    }
}
