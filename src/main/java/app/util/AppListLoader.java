/*
 * Scans installed packages for other apps that ask for both the RECORD_AUDIO and READ_PHONE_STATE
 * permissions. load runs findConflicting on a new background thread and delivers the list to the
 * listener on the main thread. findConflicting itself blocks and can be called directly off the
 * main thread.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Finds the installed apps that can conflict with recording: user apps, other than this one,
 * that hold both the microphone and the phone-state permission.
 */
public class AppListLoader {

    public interface AppListListener {
        void onAppsLoaded(List<ApplicationInfo> appList);
    }

    public static void load(Context context, AppListListener listener) {
        // The application context is kept so the worker thread does not hold on to an activity.
        final Context appContext = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<ApplicationInfo> apps = findConflicting(appContext);
            // Posted to the main looper, so the listener can touch views.
            main.post(() -> listener.onAppsLoaded(apps));
        }).start();
    }

    public static List<ApplicationInfo> findConflicting(Context context) {
        List<ApplicationInfo> apps = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        // GET_PERMISSIONS is needed for requestedPermissions to be filled in.
        for (PackageInfo info : pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
            // Skips entries with no application info, this app itself, system apps and apps that
            // request no permissions.
            if (info.applicationInfo == null || info.packageName.equals(context.getPackageName())
                    || (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                    || info.requestedPermissions == null) continue;
            List<String> permissions = Arrays.asList(info.requestedPermissions);
            // An app needs both permissions to be listed; one alone does not count.
            if (permissions.contains("android.permission.RECORD_AUDIO")
                    && permissions.contains("android.permission.READ_PHONE_STATE")) {
                apps.add(info.applicationInfo);
            }
        }
        return apps;
    }
}
