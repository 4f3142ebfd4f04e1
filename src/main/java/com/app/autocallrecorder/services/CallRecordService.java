/*
 * Records one phone call in a started service. onStartCommand acts only on the first intent: it
 * picks the audio format, has CallUtils create the file, goes foreground when notifications are
 * on, and hands number, path, type, time limit and forced-start flag to a new Processing.
 * Processing answers canRecord with shouldRecord, posts RecordingStartTask after the start delay,
 * and calls back onRecordingFailed when recording cannot begin. onRecordingStarted runs a
 * once-a-second timer for the duration text. onDestroy stops the timer and the recorder, announces
 * a recorded file, deletes expired recordings and asks EventBus to reload the list.
 */
package com.app.autocallrecorder.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.activities.SplashScreenActivity;
import com.app.autocallrecorder.receiver.OutgoingReceiver;

import net.pelrelin.app.ProcessingBase;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import app.model.Contact;
import app.task.RecordingStartTask;
import app.task.RecordingTimerTask;
import app.util.CallUtils;
import app.util.EventBus;
import app.util.PrefsHelper;

/**
 * Records one call: the file is named by CallUtils in the recordings folder, the recording runs
 * through Processing (the ProcessingBase of net.pelrelin) and a timer keeps the ongoing
 * notification up to date. The service ends with the call (OutgoingReceiver stops it).
 */
public class CallRecordService extends Service {
    /**
     * TYPE_CALL values sent by OutgoingReceiver; onStartCommand maps TYPE_OUTGOING to
     * OutgoingReceiver.Fe and anything else to OutgoingReceiver.INCOMING for the file name.
     */
    public static final int TYPE_INCOMING = 1;
    public static final int TYPE_OUTGOING = 2;
    /**
     * The ongoing notification uses this id; the saved-recording one uses NOTIFICATION_ID + 1,
     * which is 1002.
     */
    public static final int NOTIFICATION_ID = 1001;
    /** PREF_AUDIO_SOURCE and PREF_AUDIO_FORMAT are indexes into these (arrays audio_source_options, audio_format_options). */
    public static final int[] AUDIO_SOURCES = {MediaRecorder.AudioSource.VOICE_CALL, MediaRecorder.AudioSource.MIC,
            MediaRecorder.AudioSource.VOICE_COMMUNICATION, MediaRecorder.AudioSource.VOICE_RECOGNITION, MediaRecorder.AudioSource.DEFAULT};
    /**
     * An out-of-range setting index throws ArrayIndexOutOfBoundsException where these arrays are
     * read.
     */
    public static final int[] AUDIO_FORMATS = {MediaRecorder.OutputFormat.AMR_NB, MediaRecorder.OutputFormat.THREE_GPP,
            MediaRecorder.OutputFormat.MPEG_4};
    /** PREF_RECORD_DELETE is an index into these days (array call_delete_options); -1 never deletes. */
    public static final int[] DELETE_AFTER_DAYS = {1, 3, 7, 30, -1};

    /**
     * RecordingStartTask is posted here; onDestroy removes everything queued, so a pending start
     * cannot run after the service ends.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Non-null from the first handled start on; its presence makes later start intents do nothing.
     */
    public Processing processing;
    public Timer timer;
    /**
     * Reset in onRecordingStarted and advanced only through incrementSeconds.
     */
    public int seconds;
    public int typeCall;
    /**
     * Set to null by onRecordingFailed, so onDestroy then neither announces nor scans the file.
     */
    public String filePath;

    @Override
    public void onCreate() {
        super.onCreate();
        // IMPORTANCE_LOW keeps the per-second updates of the ongoing notification silent.
        if (Build.VERSION.SDK_INT >= 26) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(CallUtils.notificationChannelId, getString(R.string.app_name),
                            NotificationManager.IMPORTANCE_LOW));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or a second start while a recording job exists, is ignored, so this
        // service instance runs at most one recorder.
        if (intent == null || processing != null) return START_NOT_STICKY;
        typeCall = intent.getIntExtra("TYPE_CALL", TYPE_INCOMING);
        String number = intent.getStringExtra("PHONE_NUMBER");
        // The default index 0 gives AMR_NB. configureRecorder reads the same setting, so the file
        // and the recorder agree unless the setting changes in between.
        int format = AUDIO_FORMATS[PrefsHelper.getInt(this, "PREF_AUDIO_FORMAT", 0)];
        File file = CallUtils.createRecordingFile(this, number,
                typeCall == TYPE_OUTGOING ? OutgoingReceiver.Fe : OutgoingReceiver.INCOMING, format);
        filePath = file.getAbsolutePath();

        if (PrefsHelper.getBoolean(this, "PREF_NOTIFICATION", true)) {
            // Matches OutgoingReceiver, which uses startForegroundService exactly when
            // PREF_NOTIFICATION is on; startForeground must then follow promptly.
            startForeground(NOTIFICATION_ID, buildNotification(this, true, "00:00"));
        }
        Bundle bundle = new Bundle();
        bundle.putString("PHONE_NUMBER", number);
        bundle.putString("FILE_PATH", filePath);
        bundle.putInt("TYPE_CALL", typeCall);
        // -1 when the extra is absent means no time limit, the same value OutgoingReceiver sends
        // when PREF_NO_CALL_LIMIT is on.
        bundle.putInt("MAX_AUDIO_DURATION", intent.getIntExtra("MAX_AUDIO_DURATION", -1));
        bundle.putBoolean("FORCED_START", intent.getBooleanExtra("FORCED_START", false));
        // processing is assigned before start, so onDestroy finds it even if the job ends early.
        processing = new Processing(this);
        processing.onCreate();
        processing.start(bundle);
        return START_NOT_STICKY;
    }

    /**
     * PREF_RECORD_CALLS, then PREF_CONTACT_RECORD_ID: 0 every call, 1 only the numbers of
     * PREF_LIST_SELECTED, 2 all but those of PREF_LIST_IGNORED.
     */
    public static boolean shouldRecord(Context context, String number) {
        // Turning recording off overrides both contact lists.
        if (!PrefsHelper.getBoolean(context, "PREF_RECORD_CALLS", true)) return false;
        // The number is wrapped in a Contact because the list's contains compares elements with
        // Contact.equals.
        Contact caller = new Contact();
        caller.number = number;
        // Any value other than 1 or 2 records every call.
        switch (PrefsHelper.getInt(context, "PREF_CONTACT_RECORD_ID", 0)) {
            case 1:
                return PrefsHelper.getContactList(context, "PREF_LIST_SELECTED").contains(caller);
            case 2:
                return !PrefsHelper.getContactList(context, "PREF_LIST_IGNORED").contains(caller);
            default:
                return true;
        }
    }

    public void onRecordingStarted() {
        seconds = 0;
        timer = new Timer();
        // The task runs at once and then every 1000 ms; seconds is set back to 0 just before.
        timer.scheduleAtFixedRate(new RecordingTimerTask(this), 0, 1000);
        String toastKey = typeCall == TYPE_OUTGOING ? "PREF_SHOW_OUTGOING_TOAST" : "PREF_SHOW_INCOMING_TOAST";
        // The defaults differ by direction: incoming toasts are on until turned off, and outgoing
        // toasts are off until turned on.
        if (PrefsHelper.getBoolean(this, toastKey, typeCall != TYPE_OUTGOING)) {
            Toast.makeText(this, typeCall == TYPE_OUTGOING ? R.string.recording_outgoing : R.string.recording_incoming,
                    Toast.LENGTH_SHORT).show();
        }
    }

    /** The recorder did not start: nothing was recorded. */
    public void onRecordingFailed() {
        // The file's delete result is ignored; stopSelf then leads to onDestroy.
        if (filePath != null) new File(filePath).delete();
        filePath = null;
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        // Under the lock that the timer's task takes: no update runs after this, so none posts the
        // ongoing notification again.
        synchronized (this) {
            if (timer != null) timer.cancel();
            timer = null;
        }
        // Captured before processing.onDestroy tears the job down.
        boolean recorded = processing != null && processing.getStarted();
        if (processing != null) processing.onDestroy();
        // Removes the ongoing notification; the saved one posted next uses another id, so it
        // stays.
        stopForeground(true);
        if (recorded && filePath != null) {
            // The final duration is mm:ss; for example, 125 seconds gives "02:05".
            updateNotification(this, false, String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            CallUtils.scanFiles(this, new String[]{filePath});
        }
        // Runs at every service end, even when nothing was recorded.
        deleteOldRecordings(this);
        EventBus.getInstance().loadRecordings(this);
    }

    /**
     * Deletes the recordings older than PREF_RECORD_DELETE says (by the date in their names).
     */
    public static void deleteOldRecordings(Context context) {
        // The default index 4 maps to -1, so with no setting nothing is deleted; index 2 keeps
        // recordings for 7 days.
        int days = DELETE_AFTER_DAYS[PrefsHelper.getInt(context, "PREF_RECORD_DELETE", 4)];
        File[] files = CallUtils.listRecordingFiles(context);
        // Returns without deleting when the limit is negative or the listing is null.
        if (days < 0 || files == null) return;
        for (File file : files) {
            // The age comes from the date CallUtils.getDate parses out of each file's name, not
            // from the file's modification time.
            if (CallUtils.isOlderThanDays(CallUtils.getDate(file.getName()), days)) CallUtils.deleteFile(file);
        }
    }

    public static Processing getRecorder(CallRecordService service) {
        return service.processing;
    }

    public static int getSeconds(CallRecordService service) {
        return service.seconds;
    }

    public static void incrementSeconds(CallRecordService service) {
        service.seconds++;
    }

    /**
     * While recording, the ongoing notification shows the time; afterwards a notification opens
     * the new recording. Nothing shows when PREF_NOTIFICATION is off.
     */
    public static void updateNotification(CallRecordService service, boolean ongoing, String duration) {
        if (!PrefsHelper.getBoolean(service, "PREF_NOTIFICATION", true)) return;
        NotificationManager manager = (NotificationManager) service.getSystemService(NOTIFICATION_SERVICE);
        // Ongoing updates replace notification 1001; the final notice goes to 1002.
        manager.notify(ongoing ? NOTIFICATION_ID : NOTIFICATION_ID + 1, buildNotification(service, ongoing, duration));
    }

    public static Notification buildNotification(CallRecordService service, boolean ongoing, String duration) {
        Intent open = new Intent(service, SplashScreenActivity.class);
        if (ongoing) {
            // The ongoing notification opens the recordings list. The saved one passes the file
            // path and the call type as a string, "1" or "2".
            open.putExtra("type", "allrecordings");
        } else {
            open.putExtra("PARAM_FILE_PATH", service.filePath);
            open.putExtra("PARAM_FILE_TYPE", String.valueOf(service.typeCall));
        }
        open.putExtra("PARAM_FROM_NOTI", true);
        // Both intents target the same activity, so the request codes 0 and 1 keep two separate
        // PendingIntents. Without them, FLAG_UPDATE_CURRENT would overwrite one notification's
        // extras with the other's.
        PendingIntent pending = PendingIntent.getActivity(service, ongoing ? 0 : 1, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(service, CallUtils.notificationChannelId)
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(service.getString(ongoing ? R.string.recording_call : R.string.recording_saved))
                .setContentText(duration)
                .setOngoing(ongoing)
                .setAutoCancel(!ongoing)
                .setOnlyAlertOnce(true)
                .setContentIntent(pending)
                .build();
    }

    /**
     * The call's recording job: checks the settings, creates the file, starts the recorder after
     * the start delay (RecordingStartTask) and stops it at the time limit or with the service.
     */
    public static class Processing extends ProcessingBase {
        public final CallRecordService service;

        public Processing(CallRecordService service) {
            this.service = service;
        }

        @Override
        public int getTimeoutSeconds() {
            return 1;
        }

        @Override
        public boolean canRecord() {
            // The settings and contact lists are read when this check runs, not when the service
            // was started.
            return shouldRecord(service, getPhoneNumber());
        }

        @Override
        public void notifyRecordingState(boolean started) {
            // Only a failure is acted on: the file is deleted and the service stops.
            if (!started) service.onRecordingFailed();
        }

        @Override
        public void startWithTimeout(int timeout) {
            // The start is not run inline. RecordingStartTask is posted on the service's handler
            // after the timeout, and onDestroy's removeCallbacksAndMessages cancels it if the call
            // ends first.
            onBeforeStart();
            service.handler.postDelayed(new RecordingStartTask(service), timeout);
        }

        /** Run by RecordingStartTask. */
        public void start() throws Exception {
            startRecorder();
        }

        @Override
        public String createOutputPath() throws ProcessingException {
            // An existing file is reused. A missing parent, a failed create or an I/O error each
            // end in ProcessingException.
            File file = new File(getFilePath());
            try {
                file.getParentFile().mkdirs();
                if (!file.exists() && !file.createNewFile()) throw new ProcessingException();
            } catch (java.io.IOException e) {
                throw new ProcessingException();
            }
            return file.getAbsolutePath();
        }

        @Override
        public void configureRecorder() {
            // Reads the same index settings as onStartCommand; the defaults of 0 give VOICE_CALL
            // and AMR_NB.
            setAudioSource(AUDIO_SOURCES[PrefsHelper.getInt(service, "PREF_AUDIO_SOURCE", 0)]);
            setOutputFormat(AUDIO_FORMATS[PrefsHelper.getInt(service, "PREF_AUDIO_FORMAT", 0)]);
            setSamplingRate(8000);
            setAudioChannels(1);
            setAudioFormat(AudioFormat.WAV);
        }

        @Override
        public void resetRecorder() {
            stopRecorder();
            setRecorder(null);
        }

        @Override
        public void onInvalidInput() {
            // Invalid input is handled like a failed start: the file is deleted and the service
            // stops.
            service.onRecordingFailed();
        }

        /** Called once the recorder has stopped: at the time limit the service ends too. */
        @Override
        public void onStopRecordError() {
            service.stopSelf();
        }
    }
}
