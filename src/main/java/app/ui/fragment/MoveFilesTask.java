/*
 * Moves the settings fragment's recording files into a new folder on a background thread. Each
 * file adds one step to the fragment's progress dialog, and the dialog is dismissed when the task
 * finishes. The destination path is the first execute argument. The file list is read from the
 * fragment on the worker thread.
 */
package app.ui.fragment;

import android.os.AsyncTask;

import app.util.CallUtils;

import java.io.File;
import java.util.List;

public class MoveFilesTask extends AsyncTask<String, Integer, String> {
    public final SettingsFragment fragment;

    public MoveFilesTask(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPostExecute(String temp) {
        super.onPostExecute(temp);
        try {
            SettingsFragment.getProgressDialog(fragment).dismiss();
        } catch (Exception ex) {
        }
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (SettingsFragment.getProgressDialog(fragment) != null) {
            SettingsFragment.getProgressDialog(fragment).incrementProgressBy(1);
        }
    }

    @Override
    public String doInBackground(String... sUrl) {
        if (SettingsFragment.getRecordingFiles(fragment).size() > 0) {
            String newPath = sUrl[0];
            new File(newPath).mkdirs();
            int i = 0;
            for (File file : (List<File>) SettingsFragment.getRecordingFiles(fragment)) {
                File dest = new File(newPath +
                        File.separator + file.getName());
                // renameTo can fail, for example across filesystems; CallUtils.moveFile is then
                // used for that file instead.
                if (!file.renameTo(dest)) {
                    CallUtils.moveFile(file, dest);
                }
                i++;
                // The value i is published, but onProgressUpdate adds 1 per update regardless of
                // it; for example, three files give three increments.
                publishProgress(i);
                try {
                    Thread.sleep(10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }
}
