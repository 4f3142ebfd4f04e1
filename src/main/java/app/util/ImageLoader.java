/*
 * Fills in a recording row's details on one background thread and binds the result to the row on
 * the main thread. load gives each call a new token and stores a weak reference to it in the
 * holder. When the work ends, the row is bound only if that same token is still stored, so a
 * recycled row that has moved on to another recording is left alone. fillDetails changes the
 * recording in place: contact name, letter drawable, contact photo, duration and label. One shared
 * instance, built on the application context, serves all callers.
 */
package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.callback.PlayerHolder;
import app.model.Recording;

/**
 * Fills a recording's row details off the main thread (contact name and picture, or a coloured
 * circle with the initial, and the "date time, duration" label), marks it loaded (isNoted) and
 * binds it to the row, unless the row has since moved on to another recording.
 */
public class ImageLoader {
    /**
     * Lazily created by getInstance.
     */
    public static ImageLoader instance;

    public final Context context;
    /**
     * One thread, so jobs run one at a time in the order they were queued.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler main = new Handler(Looper.getMainLooper());
    public final TextDrawable.IBuilder drawableBuilder = TextDrawable.builder().round();

    public ImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ImageLoader getInstance(Context context) {
        // The first caller's context decides the instance; later contexts are ignored.
        if (instance == null) instance = new ImageLoader(context);
        return instance;
    }

    public void load(final PlayerHolder holder, final Recording recording) {
        // The token's identity alone marks this request; only the holder refers to it, and only
        // weakly.
        final PlayerView job = new PlayerView(recording);
        holder.setPlayerReference(new WeakReference<>(job));
        executor.execute(() -> {
            fillDetails(context, recording, drawableBuilder);
            main.post(() -> {
                WeakReference<PlayerView> current = holder.getPlayerReference();
                // Compared by identity: a later load on the same holder replaces the reference, so
                // this result is dropped.
                if (current != null && current.get() == job) holder.setPlayingRecording(recording);
            });
        });
    }

    public static void fillDetails(Context context, Recording recording, TextDrawable.IBuilder builder) {
        // A null number is treated as empty, so the lookups below never get null.
        String number = recording.number == null ? "" : recording.number;
        if (TextUtils.isEmpty(recording.contactDisplayName)) {
            // Looks up the contacts only when no name is set yet.
            recording.contactDisplayName = CallUtils.lookupContactName(context, number);
        }
        String name = TextUtils.isEmpty(recording.contactDisplayName) ? number : recording.contactDisplayName;
        // Uses the name's first letter, upper-cased, or a blank for an empty name; "anna" gives
        // "A". The colour comes from the full name, so the same name always gets the same colour.
        recording.drawable = builder.build(name.isEmpty() ? " " : name.substring(0, 1).toUpperCase(),
                ColorGenerator.MATERIAL.getColor(name));
        recording.thumbnail = contactPhoto(context, number);
        // Read from the file only once; a stored duration is reused.
        if (recording.duration == null && recording.file != null) {
            recording.duration = readDuration(recording.file.getAbsolutePath());
        }
        // For example a date with a duration gives "date time, duration"; with no date both the
        // time and its space are left out.
        recording.label = CallUtils.formatDate(recording.date)
                + (recording.date == null ? "" : " " + CallUtils.formatTime(recording.date))
                + (recording.duration == null ? "" : ", " + recording.duration);
        recording.isNoted = true;
    }

    /**
     * Returns null when the file cannot be read or has no duration entry.
     */
    public static String readDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata value is milliseconds as text and is parsed before formatting; a
            // non-numeric value falls into the catch and gives null.
            return millis == null ? null : CallUtils.formatDuration(Long.parseLong(millis));
        } catch (Exception e) {
            return null;
        } finally {
            try {
                // Release runs on every path, and its own errors are swallowed so they do not
                // replace the result.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static Bitmap contactPhoto(Context context, String number) {
        // An empty number returns null without a query.
        if (TextUtils.isEmpty(number)) return null;
        ContentResolver resolver = context.getContentResolver();
        // The number is URI-encoded, since it is appended as a path segment to the phone lookup
        // URI.
        Uri lookup = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = resolver.query(lookup, new String[]{ContactsContract.PhoneLookup._ID}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) return null;
            // Only the first matching contact's photo is used.
            Uri contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, cursor.getString(0));
            try (InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(resolver, contact)) {
                // A contact without a photo gives a null stream and so a null bitmap; any error in
                // the lookup also returns null.
                return in == null ? null : BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
