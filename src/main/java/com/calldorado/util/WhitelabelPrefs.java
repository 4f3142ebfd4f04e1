/*
 * Moves shared preference files stored under a set of whitelabel names onto fixed calldorado names
 * in the app's shared_prefs directory. renameLegacyPrefs scans the name list and calls
 * renamePrefsFor for each name whose main .xml file exists. renamePrefsFor then tries five
 * suffixes independently, each in its own try block. Both methods are static synchronized, so
 * concurrent calls from different threads run one after another.
 */
package com.calldorado.util;

import android.content.Context;

import com.calldorado.android.CalldoradoLog;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class WhitelabelPrefs
{
    public static final String TAG = "";
    /**
     * The list is raw-typed, so each element is cast to String when read.
     */
    public static final List whitelabelApps = Arrays.asList("ciamedia", "", "stoik", "", "jaredco", "pansoft", "dbdigital", "quantic", "celltick", "speaktranslate", "leon", "emojigames", "belmedia");

    public static synchronized void renameLegacyPrefs(Context context)
    {
        try
        {
            if (context != null && context.getFilesDir() != null && context.getFilesDir().getPath() != null)
            {
                // The shared_prefs path is derived by text replacement, and String.replace changes
                // every occurrence of "files". For example, /data/user/0/pkg/files becomes
                // /data/user/0/pkg/shared_prefs/.
                String sharedPrefsPath = context.getFilesDir().getPath().replace("files", "shared_prefs") + "/";

                // Names are tried in list order. Every name that has a main file is renamed onto
                // the same calldorado target files.
                for (int i = 0; i < whitelabelApps.size(); i++)
                {
                    String whitelabelApp = (String) whitelabelApps.get(i);

                    // Only the main .xml file decides whether the call is made. A name with only
                    // the other suffixed files is skipped here.
                    if (new File(sharedPrefsPath + whitelabelApp + ".xml").exists())
                    {
                        renamePrefsFor(context, whitelabelApp);
                    }
                }

            }
        }
        catch (Exception e)
        {
            // An exception here stops the rest of the scan and is only printed.
            e.printStackTrace();
        }
    }

    /**
     * Because this method is public and can be called on its own, it repeats the context and path
     * checks and also rejects a null name. If any of these is null, nothing is renamed.
     */
    public static synchronized void renamePrefsFor(Context context, String whitelabel)
    {
        // The log is written before the null checks, so it appears even when nothing is attempted.
        CalldoradoLog.log(TAG, "renaming old sharedPrefs for whitelabel: " + whitelabel);
        if (context != null && context.getFilesDir() != null && context.getFilesDir().getPath() != null && whitelabel != null)
        {
            try
            {
                // Each block recomputes the same path, so the blocks stay independent of one
                // another.
                String sharedPrefsPath = context.getFilesDir().getPath().replace("files", "shared_prefs") + "/";

                File fWhitelabelPrefs = new File(sharedPrefsPath + whitelabel + ".xml");
                File fCalldoradoPrefs = new File(sharedPrefsPath + "calldorado.xml");

                // Rename whitelabel to calldorado.sharedPrefs
                if (fWhitelabelPrefs.exists())
                {
                    // renameTo signals failure by returning false rather than throwing. The result
                    // is only logged, and the next suffix is still tried.
                    boolean renamed = fWhitelabelPrefs.renameTo(fCalldoradoPrefs);
                    CalldoradoLog.log(TAG, "sharedPrefs renamed for calldorado.xml was renamed: " + renamed);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // A separate try block per file means an exception on one suffix does not skip the
            // remaining ones.
            try
            {
                String sharedPrefsPath = context.getFilesDir().getPath().replace("files", "shared_prefs") + "/";

                // The banners file follows the same rule: it is renamed only if the
                // whitelabel-named file exists.
                File fWhitelabelPrefs = new File(sharedPrefsPath + whitelabel + ".banners.xml");
                File fCalldoradoPrefs = new File(sharedPrefsPath + "calldorado.banners.xml");

                // Rename whitelabel to calldorado.sharedPrefs
                if (fWhitelabelPrefs.exists())
                {
                    boolean renamed = fWhitelabelPrefs.renameTo(fCalldoradoPrefs);
                    CalldoradoLog.log(TAG, "sharedPrefs renamed for calldorado.banners.xml was renamed: "
                            + renamed);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            try
            {
                String sharedPrefsPath = context.getFilesDir().getPath().replace("files", "shared_prefs") + "/";

                // The screenPrio file is handled the same way, with its own target name.
                File fWhitelabelPrefs = new File(sharedPrefsPath + whitelabel + ".screenPrio.xml");
                File fCalldoradoPrefs = new File(sharedPrefsPath + "calldorado.screenPrio.xml");

                // Rename whitelabel to calldorado.sharedPrefs
                if (fWhitelabelPrefs.exists())
                {
                    boolean renamed = fWhitelabelPrefs.renameTo(fCalldoradoPrefs);
                    CalldoradoLog.log(TAG, "sharedPrefs renamed for calldorado.screenPrio.xml was renamed: "
                            + renamed);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            try
            {
                String sharedPrefsPath = context.getFilesDir().getPath().replace("files", "shared_prefs") + "/";

                // The targeting file is handled the same way.
                File fWhitelabelPrefs = new File(sharedPrefsPath + whitelabel + ".targeting.xml");
                File fCalldoradoPrefs = new File(sharedPrefsPath + "calldorado.targeting.xml");

                // Rename whitelabel to calldorado.sharedPrefs
                if (fWhitelabelPrefs.exists())
                {
                    boolean renamed = fWhitelabelPrefs.renameTo(fCalldoradoPrefs);
                    CalldoradoLog.log(TAG, "sharedPrefs renamed for calldorado.targeting.xml was renamed: "
                            + renamed);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            try
            {
                String sharedPrefsPath = context.getFilesDir().getPath().replace("files", "shared_prefs") + "/";

                // The doubled .xml.xml suffix is mapped as well, onto calldorado.xml.xml.
                File fWhitelabelPrefs = new File(sharedPrefsPath + whitelabel + ".xml.xml");
                File fCalldoradoPrefs = new File(sharedPrefsPath + "calldorado.xml.xml");

                // Rename whitelabel to calldorado.sharedPrefs
                if (fWhitelabelPrefs.exists())
                {
                    boolean renamed = fWhitelabelPrefs.renameTo(fCalldoradoPrefs);
                    CalldoradoLog.log(TAG, "sharedPrefs renamed for calldorado.xml.xml was renamed: "
                            + renamed);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }


}
