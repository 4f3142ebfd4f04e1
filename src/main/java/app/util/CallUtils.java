/*
 * Static helpers for a call recorder: building, parsing and renaming recording file names,
 * locating storage folders, opening screens, sharing files and logging analytics. Each name from
 * buildFileName carries fields between text markers: the start time in milliseconds after TP1, the
 * number between TP3 and TP4, a tag between TP4 and TP5, a slice read as recordingId between TP5
 * and TP6, and a flag digit between TP6 and TP7. The extract, is…Name and getDate helpers read
 * those slices back. setFlagged, renameWithSuffix and renameRecordingNumber rename the file on
 * disk to rewrite one slice. Folder locations come from PrefsHelper preferences.
 */
package app.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.Contacts;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.activities.AddNoteActivity;
import com.app.autocallrecorder.activities.CallPlayerActivity;
import com.app.autocallrecorder.activities.DashBoardActivity;
import com.app.autocallrecorder.activities.SplashScreenActivity;
import com.app.autocallrecorder.receiver.OutgoingReceiver;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.callback.RecordingChangeListener;
import app.model.ListItem;
import app.model.Recording;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CallUtils {
    /**
     * Folder on shared external storage, resolved once when the class loads; notesDirectory is the
     * hidden .Notes folder inside it.
     */
    public static final String rootDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
            "Auto Call Recording";
    public static final File notesDirectory = new File(rootDirectory + File.separator + ".Notes");

    public static String notificationChannelId = "call-channel";

    /**
     * Shared by formatFileSize: prints at most two decimals and drops trailing zeros, so 1.5
     * prints "1.5" and 2.0 prints "2".
     */
    public static final DecimalFormat format = new DecimalFormat("#.##");

    /**
     * Builds an item through cls's no-argument constructor and marks it type 1. Returns null when
     * newInstance throws InstantiationException or IllegalAccessException, and insertAds then
     * skips the item.
     */
    @SuppressWarnings({"unchecked"})
    public static <T extends ListItem> T createInstance(Class<T> cls) {
        ListItem item = null;

        try {
            item = cls.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        if (item != null) {
            item.setType(1);
            return (T) item;
        }

        return null;
    }


    /**
     * position indexes LanguageConfig.languages; 0 uses the device's default language instead of
     * that entry's code. The new locale is applied to this context's Resources through
     * updateConfiguration.
     */
    public static void changeLanguage(Context context, int position) {
        // logEvent uses its last argument as the event name, so the language name becomes the
        // event name.
        logEvent(context,"CHANGELANGUAGE", "LanguageChange", LanguageConfig.languages[position].name);
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        String lanCode = position == 0 ? Locale.getDefault().getLanguage() :
                LanguageConfig.languages[position].code;
        configuration.locale = new Locale(lanCode);
        resources.updateConfiguration(configuration, displayMetrics);
    }

    public static FirebaseAnalytics getAnalytics(Context context) {
        // Firebase Analytics
        return FirebaseAnalytics.getInstance(context);
    }


    @SuppressWarnings("unchecked")
    public static Class getHomeActivityClass(Context context) {
        // The class name comes from preferences and defaults to DashBoardActivity; a name that
        // does not resolve gives null.
        String className = PrefsHelper.getString(context, "PREF_HOME_PAGE_ACTIVITY",
                DashBoardActivity.class.getName());

        try {
            return Class.forName(className);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }


    public static boolean isNotIndianNetwork(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Compares the registered network's ISO country code with "in", ignoring case.
        return !manager.getNetworkCountryIso().equalsIgnoreCase("in");
    }

    /**
     * Returns the recordings folder without creating it. The
     * location is based on user's preferences
     *
     * @return the File to the recording directory
     */
    public static File getRecordingsFolder(Context context) {
        final boolean showSoundFiles = PrefsHelper.getBoolean(context, "PREF_SHOW_SOUND_FILE", false);
        // A leading dot hides the folder by default; with PREF_SHOW_SOUND_FILE true the name is
        // "Recordings" rather than ".Recordings". getRecordingsPath builds the same path, so the
        // two must change together.
        final String recordingDir = (showSoundFiles ? "" : ".") + "Recordings";

        return new File(PrefsHelper.readString(context, "PREF_RECORDING_PATH") +
                File.separator + recordingDir);
    }


    public static File[] listRecordingFiles(Context context) {
        // File.listFiles returns null when the folder is missing or is not a directory, so callers
        // must check for it.
        return getRecordingsFolder(context).listFiles();
    }


    public static String getRecordingsPath(Context context) {
        File baseDirectory = null;
        final boolean showSoundFiles = PrefsHelper.getBoolean(context, "PREF_SHOW_SOUND_FILE", false);
        final String recordingPath = PrefsHelper.readString(context, "PREF_RECORDING_PATH");
        final String recordingDir = (showSoundFiles ? "" : ".") + "Recordings";

        baseDirectory = new File(recordingPath + File.separator + recordingDir);

        // Unlike getRecordingsFolder, this creates a missing folder. The result of mkdirs is
        // ignored, so the path is returned even when creation fails.
        if (baseDirectory.exists()) {
            return baseDirectory.getAbsolutePath();

        }

        // Create the directory if it's missing
        baseDirectory.mkdirs();

        return baseDirectory.getAbsolutePath();
    }


    public static void openHomeScreen(Context context) {
        Intent newIntent = new Intent(context, getHomeActivityClass(context));
        // NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK with it clears the
        // existing task so the home screen becomes its root.
        newIntent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
        );

        newIntent.putExtra("PARAM_OPEN_SETTING", true);
        newIntent.putExtra("PARAM_FROM_CALL_DORADO", true);
        context.startActivity(newIntent);
    }


    public static void openSplashScreen(Context context) {
        // The component is taken from an explicit intent, so the launcher-style MAIN intent goes
        // straight to SplashScreenActivity.
        ComponentName componentName = new Intent(context, SplashScreenActivity.class).getComponent();
        Intent newIntent = new Intent(Intent.ACTION_MAIN);
        newIntent.setComponent(componentName);
        newIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(newIntent);
    }

    /**
     * Splits milliseconds into whole hours, minutes and seconds: 3,725,000 gives 1 h, a remainder
     * of 125,000 gives 2 min, and 5,000 gives 5 s, so "01:02:05". Hours are not capped at 24.
     */
    public static String formatDuration(long millis) {
        final int hrs = (int) (millis / (1000 * 60 * 60));
        final int mins = (int) (millis % (1000 * 60 * 60)) / (1000 * 60);
        final int secs = (int) (millis % (1000 * 60)) / 1000;

        return String.format(Locale.US, "%02d:%02d:%02d", hrs, mins, secs);
    }

    /**
     * Returns the name up to and including the first TP2, so "xTP1500TP2TP3…" gives "xTP1500TP2";
     * null when TP2 is absent.
     */
    public static String getPrefixUntilTp2(String fileName) {
        int endIndex = fileName.indexOf("TP2");
        int len;
        String subStr = null;

        if (endIndex == -1) {
            return null;

        } else {
            len = "TP2".length();
            subStr = fileName.substring(0, endIndex + len);
        }

        return subStr;
    }

    /**
     * Download a bitmap image from the Internet
     *
     * @param urlString the URL location of the file
     * @return a Bitmap instance. Will return null if failed.
     */
    public static Bitmap downloadBitmap(String urlString) {
        // Any failure while opening or decoding is logged and gives null, as does a stream
        // BitmapFactory cannot decode.
        if (urlString == null) return null;

        Bitmap bitmap = null;
        try {
            URL url = new URL(urlString);
            InputStream inputStream = url.openStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();

        } catch (Exception e) {
            String message = e.getMessage();
            Log.e("Error", message + " ");
            e.printStackTrace();
        }

        return bitmap;
    }


    /**
     * True only when the text between the first TP6 and the first TP7 is exactly "1"; a missing
     * marker gives false. Names from buildFileName hold "0" there.
     */
    public static boolean isFlaggedName(String filename) {
        String startTag = "TP6";
        String endTag = "TP7";
        int startIndex = filename.indexOf(startTag);

        if (startIndex == -1) return false;

        startIndex += startTag.length();

        int endIndex = filename.indexOf(endTag);
        if (endIndex == -1) return false;

        String result = filename.substring(startIndex, endIndex);
        return "1".equals(result);
    }


    /**
     * A null date or negative days gives false. Calendar days are compared, in either direction.
     * With days = 2, the 10th against today's 14th differs by 4, giving true.
     */
    public static boolean isOlderThanDays(Date date, int days) {

        if (date == null) return false;

        if (days < 0) return false;

        Calendar mainCal = Calendar.getInstance();
        Calendar hisCal = Calendar.getInstance();
        mainCal.setTime(date);
        hisCal.setTimeInMillis(System.currentTimeMillis());

        // Local calendar days since the epoch, so the year counts as well as the day.
        long c = TimeUnit.MILLISECONDS.toDays(mainCal.getTimeInMillis() + mainCal.get(Calendar.ZONE_OFFSET) + mainCal.get(Calendar.DST_OFFSET));
        long h = TimeUnit.MILLISECONDS.toDays(hisCal.getTimeInMillis() + hisCal.get(Calendar.ZONE_OFFSET) + hisCal.get(Calendar.DST_OFFSET));

        // The test is strictly greater: with days = 2, a difference of exactly 2 days gives false.
        if (Math.abs(h - c) > days) return true;

        return false;
    }


    /**
     * Month abbreviations follow the default locale. A null date or a formatting error gives a
     * single space instead of null.
     */
    public static String formatDate(Date date) {
        if (date == null) return " ";

        try {
            SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy");
            return format.format(date);

        } catch (Exception e) {

        }

        return " ";
    }


    /**
     * Compares the text between TP4 and TP5 with OutgoingReceiver.Fe. A null name or an exception
     * from substring gives false.
     */
    public static boolean isOutgoingName(String name) {
        String type = null;
        int start, end;

        try {
            start = name.indexOf("TP4") + "TP4".length();
            end = name.indexOf("TP5");

            type = name.substring(start, end);
            return type.equals(OutgoingReceiver.Fe);

        } catch (Exception e) {
        }
        return false;
    }


    /**
     * 12-hour clock with an AM/PM marker, so 14:05 prints "02:05 PM" in English locales; date must
     * not be null.
     */
    public static String formatTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a");
        return format.format(date);
    }


    /**
     * Returns the text between TP3 and TP4, or null when filename is null or substring throws.
     */
    public static String extractNumber(String filename) {
        String number = null;
        int start, end;

        try {
            start = filename.indexOf("TP3") + "TP3".length();
            end = filename.indexOf("TP4");

            number = filename.substring(start, end);

        } catch (Exception ex) {

        }

        return number;
    }

    public static void shareRecordings(Context context, ArrayList<Uri> imageUris) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType("audio/*");
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
            context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.share_recording_via)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads the TP5–TP6 slice, which loadRecordingInfo stores as recordingId.
     */
    public static String getTagFromName(String filename) {
        return extractBetweenTp5AndTp6(filename);
    }


    public static void moveFile(File sourceFile, File destFile) {
        try {
            // Does nothing when either side is a directory, or when the destination exists and is
            // not writable.
            if (sourceFile.isDirectory() || destFile.isDirectory() || (destFile.exists() && !destFile.canWrite())) return;
            // First create the folder if it does not exist.
            File folder = new File(destFile.getParent());
            if (!folder.exists())
                folder.mkdirs();

            // Copying then deleting moves the file even between storage volumes, where
            // File.renameTo can fail. The source is deleted only after the copy finishes without
            // an exception.
            FileInputStream inputStream = new FileInputStream(sourceFile);
            FileOutputStream outputStream = new FileOutputStream(destFile);

            int read = 0;
            byte[] bytes = new byte[1024];

            while ((read = inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, read);
            }

            inputStream.close();
            outputStream.flush();
            outputStream.close();
            sourceFile.delete();

        } catch (FileNotFoundException ex) {
            Log.e("tag", ex.getMessage());

        } catch (Exception ex) {
            Log.e("tag", ex.getMessage());
        }
    }


    /**
     * Returns the text between the first TP5 and the first TP6, so "aTP5abcTP6" gives "abc"; null
     * when either marker is missing. Names from buildFileName have an empty slice here.
     */
    public static String extractBetweenTp5AndTp6(String input) {
        String startTag = "TP5";
        String endTag = "TP6";
        int startIndex = input.indexOf(startTag);
        int endIndex = input.indexOf(endTag);
        int len;

        if (startIndex >= 0 && endIndex >= 0) {
            len = startIndex + startTag.length();
            String result = input.substring(len, endIndex);
            return result;

        }

        return null;
    }


    /**
     * A note sits in notesDirectory under the recording name without its extension plus .txt; null
     * when that file does not exist.
     */
    public static File findNoteFile(String recordingName) {
        File file = new File(notesDirectory.getPath(), stripExtension(recordingName) + ".txt");
        return file.exists() ? file : null;
    }


    public static String stripExtension(String fileName) {
        // Only the last dot counts, so "a.b.amr" gives "a.b"; a name with no dot is returned
        // unchanged.
        int dotIndex = fileName.lastIndexOf(".");
        if (dotIndex == -1) return fileName;

        return fileName.substring(0, dotIndex);
    }


    /**
     * Parses the milliseconds between TP1 and TP2 into a Date. A missing marker, non-numeric text
     * or a null name gives null.
     */
    public static Date getDate(String filename) {
        int startIndex, endIndex, len;
        String dateString;
        long timeMs;

        try {
            startIndex = filename.indexOf("TP1");
            endIndex = filename.indexOf("TP2");
            if (startIndex < 0 || endIndex < 0) return null;

            len = startIndex + "TP1".length();
            dateString = filename.substring(len, endIndex);
            timeMs = Long.parseLong(dateString);
            return new Date(timeMs);

        } catch (Exception ex) {
            ex.printStackTrace();

        }

        return null;
    }


    /**
     * Uses binary units: 2048 gives "2 KiB" and 1,572,864 gives "1.5 MiB". Exactly 1024 is not
     * above the threshold, so it prints "1024 B".
     */
    public static String formatFileSize(double size) {
        double MEGABYTE = 1024.0;

        if (size > MEGABYTE * MEGABYTE)
            return format.format(size / (MEGABYTE * MEGABYTE)) + " MiB";
        else if (size > MEGABYTE)
            return format.format(size / MEGABYTE) + " KiB";
        else
            return format.format(size) + " B";
    }


    /**
     * Delegates to renameWithSuffix with an empty suffix, so an existing file is renamed on disk
     * with an empty TP5–TP6 slice.
     */
    public static File getNonConflictingFile(File file) {
        return renameWithSuffix(file, "");
    }


    /**
     * Starts with the legacy Contacts.Phones filter URI and the "name" column, then switches to
     * ContactsContract.PhoneLookup's CONTENT_FILTER_URI and display_name when reflection finds
     * that class. The URI-encoded number is appended to the filter URI, and the first matching
     * row's name is returned. With no match or any exception, the name stays empty.
     */
    public static String lookupContactName(Context context, String number) {
        String name = "";
        int index = 0;

        try {
            Uri lookup = Contacts.Phones.CONTENT_FILTER_URL;
            String[] args = new String[]{"name"};

            // Prefer the ContactsContract lookup when it is available
            try {
                Class clazz = Class.forName("android.provider.ContactsContract$PhoneLookup");
                Field contentUri = clazz.getField("CONTENT_FILTER_URI");
                // CONTENT_FILTER_URI is a static field, so Field.get ignores its argument.
                lookup = (Uri) contentUri.get(lookup);
                args = new String[]{"display_name"};

            } catch (Exception ex) {

            }

            Uri uri = Uri.withAppendedPath(lookup, Uri.encode(number));
            ContentResolver contentResolver = context.getContentResolver();
            Cursor cursor = contentResolver.query(uri, args, null, null, null);

            if (cursor.moveToFirst()) {
                name = cursor.getString(index);
            }
            cursor.close();
        } catch (Exception e) {

        }

        return name;
    }


    public static boolean deleteFile(File file) {

        return file.delete();
    }


    /**
     * True when the notes folder exists and holds at least one entry of any kind; a null listFiles
     * result counts as none.
     */
    public static boolean hasNotes() {
        File noteFolder = new File(notesDirectory.getPath());
        if (noteFolder.exists()) {
            File[] files = noteFolder.listFiles();
            return files != null && files.length > 0;
        }

        return false;
    }


    public static void logScreenView(Context context, String screenName) {
        FirebaseAnalytics analytics = getAnalytics(context);
        // context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) context;
        analytics.setCurrentScreen(activity, screenName, null);
    }


    public static String readFileText(File file) {
        String out = null;

        try {
            // The buffer is sized from file.length() and the bytes are decoded with the platform
            // default charset; any exception is logged and gives null.
            byte fileBytes[] = new byte[(int) file.length()];
            FileInputStream inputStream = new FileInputStream(file);
            inputStream.read(fileBytes);
            out = new String(fileBytes);
            inputStream.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return out;
    }

    /**
     * Android P is API level 28; CallStateReceiver uses this check to replace the broadcast
     * number.
     */
    public static boolean isApi28OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }


    public static String buildFileName(String number, String tag) {
        // With a time of 1000, number "123" and tag "x", the result is
        // "call-channel1-1-TP11000TP2TP3123TP4xTP5TP60TP7", so the TP5–TP6 slice starts out empty.
        long timeNow = System.currentTimeMillis();
        // The "0" between TP6 and TP7 is the flag
        String filename = "call-channel1-1-TP1" + timeNow + "TP2TP3" + number + "TP4" + tag +
                "TP5TP60TP7";

        return filename;
    }

    /**
     * Does the same rename on a path string and returns the original path when the file is missing
     * or the rename fails.
     */
    public static String renamePathWithSuffix(String path, String suffix) {
        return renameWithSuffix(new File(path), suffix).getAbsolutePath();
    }

    /**
     * message may be a string resource id (Integer) or a String; any other type shows nothing.
     * Background and text colours come from app resources, and any exception is only logged.
     */
    public static void showSnackbar(View view, Object message) {
        try {
            Snackbar snackbar;
            if (message instanceof Integer) {
                snackbar = Snackbar.make(view, (Integer) message, Snackbar.LENGTH_LONG);
            } else if (message instanceof String) {
                snackbar = Snackbar.make(view, (String) message, Snackbar.LENGTH_LONG);
            } else {
                return;
            }

            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.snakbar_bg));
            ((TextView) snackbarView.findViewById(com.calldorado.android.R.id.snackbar_text))
                    .setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.snakbar_text));
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the TP5–TP6 slice of an existing file's absolute path with suffix, so
     * "…TP5oldTP60TP7.amr" with "new" becomes "…TP5newTP60TP7.amr". Markers are searched in the
     * whole path, not only the name. Returns the new File on success, and the unchanged file when
     * it is missing or renameTo fails.
     */
    public static File renameWithSuffix(File file, String suffix) {
        if (!file.exists()) return file;

        String oldPath = file.getAbsolutePath();
        int p1 = oldPath.indexOf("TP5") + "TP5".length();
        String newPath = oldPath.substring(0, p1) + suffix;
        int p2 = oldPath.indexOf("TP6");

        // With no TP6, one is added after the suffix and everything after TP5 follows it, so
        // "…TP5rest" becomes "…TP5newTP6rest".
        if (p2 == -1) newPath += "TP6" + oldPath.substring(p1);
        else newPath += oldPath.substring(p2);

        File newFile = new File(newPath);
        if (file.renameTo(newFile)) return newFile;
        else return file;
    }

    public static void openAddNote(Context context, File file) {
        openActivityWithFile(context, file, AddNoteActivity.class);
    }


    /**
     * Rebuilds finalList from srcList, adding a type-1 item from createInstance after source index
     * 1 and then after every tenth index (11, 21, …), so a, b, c gives [a, b, X, c]. A null or
     * empty source gives a list holding only one such item. finalList is cleared first, so it must
     * not be the same list as srcList.
     */
    public static <T extends ListItem> void insertAds(List<T> srcList,
                                                      List<T> finalList,
                                                      Class<T> cls) {
        finalList.clear();

        int nextAd = 1;
        if (srcList == null || srcList.size() == 0) {
            T instance = createInstance(cls);
            if (instance != null)
                finalList.add(instance);

            return;
        }

        for (int i = 0; i < srcList.size(); i++) {
            finalList.add(srcList.get(i));

            if (i == nextAd) {
                T instance = createInstance(cls);
                if (instance != null)
                    finalList.add(instance);

                nextAd += 10;
            }
        }
    }


    public static void openPlayer(Context context, File file) {
        openActivityWithFile(context, file, CallPlayerActivity.class);
    }


    public static void openActivityWithFile(Context context, File file, Class cls) {
        Intent newIntent = new Intent(context, cls);
        // CLEAR_TASK together with NEW_TASK clears the target's existing task, so the screen opens
        // as the root of a fresh task.
        newIntent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
        );

        newIntent.putExtra("PARAM_FILE_PATH", file.getPath());
        newIntent.putExtra("PARAM_FROM_NOTI", true);
        newIntent.putExtra("PARAM_FROM_CALL_DORADO", true);
        context.startActivity(newIntent);
    }


    /**
     * Returns null only when the built path is empty.
     */
    public static File createRecordingFile(Context context, String number, String tag, int format) {
        String path = buildRecordingPath(context, number, tag, format);
        if (TextUtils.isEmpty(path)) return null;
        return new File(path);
    }


    /**
     * Calls getRecordingsPath, so building the path also creates the recordings folder; the
     * extension follows the MediaRecorder output format.
     */
    public static String buildRecordingPath(Context context, String number, String tag, int format) {
        String parentPath = getRecordingsPath(context);
        String ext = getExtensionForFormat(format);
        String filename = buildFileName(number, tag);
        String path = parentPath + File.separator + filename + ext;

        return path;
    }


    /**
     * Output formats other than THREE_GPP, MPEG_4 and AMR_NB get no extension.
     */
    public static String getExtensionForFormat(int format) {
        switch (format) {
            case MediaRecorder.OutputFormat.THREE_GPP:
                return ".3gpp";

            case MediaRecorder.OutputFormat.MPEG_4:
                return ".mpg";

            case MediaRecorder.OutputFormat.AMR_NB:
                return ".amr";

            default:
                return "";
        }
    }

    /**
     * Logs an analytics event named placementID that carries one string parameter, cmdType set to
     * value.
     */
    public static void logEvent(Context context, String cmdType, String value, String placementID) {
        Bundle bundle = new Bundle();
        bundle.putString(cmdType, value);
        CallUtils.getAnalytics(context).logEvent(placementID, bundle);
    }

    public static void shareFile(Context context, File file) {
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(Uri.fromFile(file));

        CallUtils.shareRecordings(context, uris);
    }

    /**
     * Asks the media scanner to index the given paths, with no completion callback; null or empty
     * input does nothing.
     */
    public static void scanFiles(Context context, String[] paths) {
        if (paths != null && paths.length != 0) {
            MediaScannerConnection.scanFile(context, paths, null, null);
        }
    }

    /**
     * Renames the file so the digit between TP6 and TP7 becomes 1 or 0, so when flagging
     * "…TP60TP7.amr" becomes "…TP61TP7.amr". The path must contain TP6, or substring throws. The
     * Recording's file and isFlagged change only when renameTo succeeds, and false means nothing
     * changed.
     */
    public static boolean setFlagged(Recording recordingItem, boolean flagOn) {
        String flagStr = flagOn ? "1" : "0";
        String oldPath = recordingItem.file.getAbsolutePath();
        String newPath = oldPath.substring(0, oldPath.indexOf("TP6")) + "TP6";
        int p2 = oldPath.indexOf("TP7");

        // With no TP7, the path is cut after TP6 and ends with the flag digit and a new TP7.
        if (p2 == -1) newPath += flagStr + "TP7";
        else newPath += flagStr + oldPath.substring(p2);

        File newFile = new File(newPath);
        if (recordingItem.file.renameTo(newFile)) {
            recordingItem.file = newFile;
            recordingItem.isFlagged = flagOn;
            return true;
        }

        return false;
    }

    /**
     * Fills in number, contact name, direction, recordingId and flag from the file name, changing
     * the given object in place and returning it. The name lookup queries the contacts provider on
     * every call.
     */
    public static Recording loadRecordingInfo(Context context, Recording recordingItem) {
        String fileName = recordingItem.file.getName();
        recordingItem.number = CallUtils.extractNumber(fileName);
        recordingItem.contactDisplayName = CallUtils.lookupContactName(context, recordingItem.number);
        recordingItem.isOutgoing = CallUtils.isOutgoingName(fileName);
        recordingItem.recordingId = CallUtils.getTagFromName(recordingItem.file.getName());
        recordingItem.isFlagged = CallUtils.isFlaggedName(recordingItem.file.getName());

        return recordingItem;
    }

    /**
     * Rewrites the number between TP3 and TP4, so "…TP3555TP4…" becomes "…TP3777TP4…". When the
     * stored number appears there, String.replace swaps it, along with any further identical
     * occurrences in the path; otherwise the slice between the first TP3 and the first TP4 is
     * rebuilt. The file, the number and the listener call change only after renameTo succeeds; on
     * failure nothing changes and the listener is not called.
     */
    public static void renameRecordingNumber(Recording recording, String number, RecordingChangeListener listener) {
        String oldPath = recording.file.getAbsolutePath();
        String newPath = null;
        File newFile = null;

        if (oldPath.contains("TP3" + recording.number + "TP4")) {
            // Only the number between the TP3 and TP4 markers changes.
            newPath = oldPath.replace("TP3" + recording.number + "TP4", "TP3" + number + "TP4");

        } else {
            String p1 = oldPath.substring(0, oldPath.indexOf("TP3")) +
                    "TP3";
            String p2 = p1 + number + oldPath.substring(oldPath.indexOf("TP4"));
            newPath = p2;
        }

        newFile = new File(newPath);
        if (recording.file.renameTo(newFile)) {
            recording.file = newFile;
            recording.number = number;

            if (listener != null)
                listener.onRecordingChanged(recording);
        }
    }
}
