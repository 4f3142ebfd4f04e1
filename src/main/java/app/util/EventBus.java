/*
 * Process-wide holder of the recordings list. loadRecordings reads the files on a new thread, then
 * publish stores the result and gives every RecordingsListener subscriber its own copy on the main
 * thread. Subscribers are kept as plain objects; only RecordingsListener ones receive lists. The
 * subscriber list is locked, while the stored list is replaced on the main thread without a lock.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.callback.RecordingsListener;
import app.model.Recording;

/**
 * Loads the recordings from the recordings folder off the main thread and hands the list to every
 * registered RecordingsListener on the main thread.
 */
public class EventBus {
    /**
     * Created eagerly, so every caller shares this one bus.
     */
    public static final EventBus INSTANCE = new EventBus();

    /**
     * Holds any object; publish skips those that are not RecordingsListener.
     */
    public final List<Object> subscribers = new ArrayList<>();
    public List<Recording> recordings = new ArrayList<>();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object subscriber) {
        // Duplicates are found by equals, so two different listener objects are both kept.
        if (!subscribers.contains(subscriber)) subscribers.add(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    /** A listener that registers after a load is handed the recordings the bus already holds. */
    public void registerListener(RecordingsListener listener) {
        register(listener);
        // Only a non-empty held list is replayed; the false flag separates this replay from a
        // fresh load, which passes true.
        if (!recordings.isEmpty()) listener.onRecordingsLoaded(new ArrayList<>(recordings), false);
    }

    public void unregisterListener(RecordingsListener listener) {
        unregister(listener);
    }

    public int getRecordingCount() {
        return recordings.size();
    }

    public void loadRecordings(Context context) {
        final Context appContext = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final List<Recording> recordings = readRecordings(appContext);
            // The read happens off the main thread, and publishing is posted back to it.
            main.post(() -> publish(recordings));
        }).start();
    }

    public void publish(List<Recording> recordings) {
        // The stored list is replaced before dispatch, so a listener that calls getRecordingCount
        // sees the new count.
        this.recordings = recordings;
        List<Object> targets;
        synchronized (this) {
            // A snapshot is taken under the lock, so listeners may register or unregister during
            // dispatch without breaking the loop.
            targets = new ArrayList<>(subscribers);
        }
        for (Object target : targets) {
            if (target instanceof RecordingsListener) {
                ((RecordingsListener) target).onRecordingsLoaded(new ArrayList<>(recordings), true);
            }
        }
    }

    /**
     * Newest first. Only names that carry the TP1…TP2 date marker count as recordings.
     */
    public static List<Recording> readRecordings(Context context) {
        List<Recording> recordings = new ArrayList<>();
        File[] files = CallUtils.listRecordingFiles(context);
        // A null file array, for example from a missing folder, yields an empty list.
        if (files == null) return recordings;
        for (File file : files) {
            String name = file.getName();
            // Directories and names with no parsable date are skipped, so every listed recording
            // has a non-null date.
            if (!file.isFile() || CallUtils.getDate(name) == null) continue;
            Recording recording = new Recording();
            recording.file = file;
            recording.fileName = name;
            recording.date = CallUtils.getDate(name);
            CallUtils.loadRecordingInfo(context, recording);
            // isStarred mirrors isFlagged as loaded by loadRecordingInfo.
            recording.isStarred = recording.isFlagged;
            recordings.add(recording);
        }
        // Newest first.
        Collections.sort(recordings, (a, b) -> b.date.compareTo(a.date));
        return recordings;
    }
}
