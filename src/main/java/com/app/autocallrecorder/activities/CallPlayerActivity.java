/*
 * Plays a single recording with a MediaPlayer and lets the user manage it. onCreate resolves the
 * recording from the intent, fills the header through bindRecording, hands each button a listener
 * object built with this activity, and then prepares the player synchronously. Play and pause go
 * through onToggleClick, which posts progressUpdater on the main handler or removes it.
 * Completion, onPause and onDestroy also stop those updates, and onDestroy releases the player.
 * The static getters and setters expose the player, handler, seek bar, time view and
 * currentPosition.
 */
package com.app.autocallrecorder.activities;

import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.app.autocallrecorder.R;

import java.io.File;

import app.callback.RecordingChangeListener;
import app.model.Recording;
import app.ui.callrecording.BaseAppActivity;
import app.ui.callrecording.CallPlayerActionClickListener;
import app.ui.callrecording.CallPlayerAdClickListener;
import app.ui.callrecording.CallPlayerHideEndAnimListener;
import app.ui.callrecording.CallPlayerModeClickListener;
import app.ui.callrecording.CallPlayerPlayClickListener;
import app.ui.callrecording.CallPlayerProgressUpdater;
import app.ui.callrecording.CallPlayerSeekListener;
import app.ui.callrecording.CallPlayerSelectClickListener;
import app.ui.callrecording.CallPlayerShowEndAnimListener;
import app.ui.callrecording.CallPlayerToggleClickListener;
import app.util.CallUtils;

/**
 * Plays one recording ("call_data", or the file of PARAM_FILE_PATH) with play/pause, a seek bar
 * and the mm:ss position, and manages it: favourite, repeat, and the actions panel (share, note,
 * call info, edit number).
 */
public class CallPlayerActivity extends BaseAppActivity implements RecordingChangeListener {
    /**
     * Set once in onCreate; its fileName is refreshed after a favourite rename.
     */
    public Recording recording;
    public MediaPlayer mediaPlayer;
    /**
     * Main-looper handler that runs progressUpdater; onDestroy clears everything queued on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public CallPlayerProgressUpdater progressUpdater;
    /**
     * Read and written only through getCurrentPosition and setCurrentPosition.
     */
    public int currentPosition;
    public SeekBar seekBar;
    public TextView timeView;
    public ImageView toggleButton;
    public ImageView favouriteButton;
    public ImageView modeButton;
    public LinearLayout actionsPanel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_player);
        getActionBarCompat().setDisplayHomeAsUpEnabled(true);
        recording = readRecording(getIntent());
        // A recording whose file is gone cannot be played, so the screen closes before any view is
        // bound. Everything below assumes the recording and its file exist.
        if (recording == null || !recording.file.exists()) {
            finish();
            return;
        }
        seekBar = findViewById(R.id.sb_player);
        timeView = findViewById(R.id.tv_player_time);
        toggleButton = findViewById(R.id.btn_player_toggle);
        favouriteButton = findViewById(R.id.btn_player_favourite);
        modeButton = findViewById(R.id.btn_player_mode);
        actionsPanel = findViewById(R.id.ll_player_actions);
        // Runs after favouriteButton is found, because it sets that button's selected state.
        bindRecording();

        seekBar.setOnSeekBarChangeListener(new CallPlayerSeekListener(this));
        toggleButton.setOnClickListener(new CallPlayerToggleClickListener(this));
        favouriteButton.setOnClickListener(new CallPlayerSelectClickListener(this));
        modeButton.setOnClickListener(new CallPlayerModeClickListener(this));
        findViewById(R.id.btn_player_actions).setOnClickListener(new CallPlayerActionClickListener(this));
        findViewById(R.id.iv_player_contact).setOnClickListener(new CallPlayerPlayClickListener(this));
        findViewById(R.id.tv_player_ad).setOnClickListener(new CallPlayerAdClickListener(this));
        findViewById(R.id.btn_player_share).setOnClickListener(v -> CallUtils.shareFile(this, recording.file));
        findViewById(R.id.btn_player_note).setOnClickListener(v -> CallUtils.openAddNote(this, recording.file));
        findViewById(R.id.btn_player_info).setOnClickListener(v -> startActivity(
                new Intent(this, CallInfoDetails.class).putExtra("call_data", recording)));
        View edit = findViewById(R.id.btn_player_edit);
        // The edit-number button is hidden before API 28, but its listener is set either way.
        edit.setVisibility(CallUtils.isApi28OrLater() ? View.VISIBLE : View.GONE);
        edit.setOnClickListener(v -> showEditNumberDialog(recording, this));
        if (shouldShowAds()) ((LinearLayout) findViewById(R.id.adsbanner)).addView(getConditionalAdView());

        // Created after the views, because the completion listener uses toggleButton and the
        // handler.
        mediaPlayer = new MediaPlayer();
        progressUpdater = new CallPlayerProgressUpdater(this);
        // Fires at the end of playback when not looping: it stops the position updates and returns
        // the toggle to its play state.
        mediaPlayer.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progressUpdater);
            toggleButton.setSelected(false);
        });
        try {
            mediaPlayer.setDataSource(recording.file.getAbsolutePath());
            // prepare() is synchronous, so getDuration is valid next and gives the seek bar its
            // range in milliseconds. Any failure disables the toggle but leaves the rest of the
            // screen usable.
            mediaPlayer.prepare();
            seekBar.setMax(mediaPlayer.getDuration());
        } catch (Exception e) {
            e.printStackTrace();
            toggleButton.setEnabled(false);
            showToastResourceId(R.string.cannot_play);
        }
    }

    /** The recording of "call_data", else the one of the file PARAM_FILE_PATH names. */
    public static Recording readRecording(Intent intent) {
        // call_data takes precedence. Only when it is absent is a Recording built from the path,
        // with just the file, fileName and date filled in. Its empty contact name later makes
        // bindRecording call CallUtils.loadRecordingInfo. If both extras are missing, the result
        // is null.
        Recording recording = (Recording) intent.getSerializableExtra("call_data");
        String path = intent.getStringExtra("PARAM_FILE_PATH");
        if (recording == null && path != null) {
            recording = new Recording();
            recording.file = new File(path);
            recording.fileName = recording.file.getName();
            recording.date = CallUtils.getDate(recording.fileName);
        }
        return recording;
    }

    public void bindRecording() {
        // A recording that arrives with a contact name skips the lookup; otherwise the lookup runs
        // before the title is chosen, and the number is the fallback title.
        if (TextUtils.isEmpty(recording.contactDisplayName)) CallUtils.loadRecordingInfo(this, recording);
        setTitle(TextUtils.isEmpty(recording.contactDisplayName) ? recording.number : recording.contactDisplayName);
        ((TextView) findViewById(R.id.tv_player_number)).setText(recording.number);
        ((TextView) findViewById(R.id.tv_player_date)).setText(CallUtils.formatDate(recording.date)
                + (recording.date == null ? "" : " " + CallUtils.formatTime(recording.date)));
        favouriteButton.setSelected(recording.isFlagged);
    }

    @Override
    public void onRecordingChanged(Recording recording) {
        // The parameter's fileName is refreshed from its file; bindRecording then redraws from the
        // field recording.
        recording.fileName = recording.file.getName();
        bindRecording();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing through onToggleClick also removes the position updates and unselects the
        // toggle, so playback stops when the screen leaves the foreground.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) onToggleClick(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued progressUpdater run before the player is released.
        handler.removeCallbacksAndMessages(null);
        // mediaPlayer is null when onCreate finished early, before creating it.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
    }

    /** Play or pause; while playing the position is shown every 100 ms. */
    public static void onToggleClick(CallPlayerActivity activity) {
        MediaPlayer player = activity.mediaPlayer;
        if (player.isPlaying()) {
            player.pause();
            activity.handler.removeCallbacks(activity.progressUpdater);
        } else {
            player.start();
            // post runs the first update immediately rather than after a delay.
            activity.handler.post(activity.progressUpdater);
        }
        // The toggle follows the player's actual state after start or pause, not an assumed one.
        activity.toggleButton.setSelected(player.isPlaying());
    }

    /** Repeat on or off. */
    public static void onModeClick(CallPlayerActivity activity) {
        activity.mediaPlayer.setLooping(!activity.mediaPlayer.isLooping());
        // Looping is read back from the player, so the button and the player stay in step.
        activity.modeButton.setSelected(activity.mediaPlayer.isLooping());
    }

    /** Favourite on or off: the flag is kept in the file's name. */
    public static void setSelectedState(CallPlayerActivity activity, boolean selected) {
        // CallUtils.setFlagged changes the file's name. On success, the new name is copied into
        // fileName; on failure, the button keeps its old state and a toast is shown.
        if (CallUtils.setFlagged(activity.recording, selected)) {
            activity.recording.fileName = activity.recording.file.getName();
            activity.favouriteButton.setSelected(selected);
        } else {
            activity.showToastResourceId(R.string.failed_fav_rename);
        }
    }

    /** Slides the actions panel in, or out when it shows. */
    public static void onActionClick(CallPlayerActivity activity) {
        View panel = activity.actionsPanel;
        // Anything not VISIBLE, GONE or INVISIBLE, counts as hidden and is slid in.
        boolean show = panel.getVisibility() != View.VISIBLE;
        AnimatorListenerAdapter end = show ? new CallPlayerShowEndAnimListener(activity) : new CallPlayerHideEndAnimListener(activity);
        if (show) {
            // Starting at alpha 0 before becoming VISIBLE keeps the panel from flashing at full
            // opacity before the fade-in.
            panel.setAlpha(0f);
            panel.setVisibility(View.VISIBLE);
        }
        // The panel stays disabled during the 200 ms fade; onShowAnimationEnd enables it again.
        panel.setEnabled(false);
        panel.animate().alpha(show ? 1f : 0f).setDuration(200).setListener(end);
    }

    public static void onShowAnimationEnd(CallPlayerActivity activity) {
        activity.actionsPanel.setEnabled(true);
    }

    public static void onHideAnimationEnd(CallPlayerActivity activity) {
        // GONE rather than just transparent, so the next onActionClick sees the panel as hidden
        // and it takes no layout space.
        activity.actionsPanel.setVisibility(View.GONE);
    }

    public static MediaPlayer getMediaPlayer(CallPlayerActivity activity) {
        return activity.mediaPlayer;
    }

    public static Handler getHandler(CallPlayerActivity activity) {
        return activity.handler;
    }

    public static SeekBar getSeekBar(CallPlayerActivity activity) {
        return activity.seekBar;
    }

    public static TextView getTimeView(CallPlayerActivity activity) {
        return activity.timeView;
    }

    public static int getCurrentPosition(CallPlayerActivity activity) {
        return activity.currentPosition;
    }

    public static void setCurrentPosition(CallPlayerActivity activity, int position) {
        activity.currentPosition = position;
    }
}
