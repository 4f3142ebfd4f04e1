/*
 * Stand-in for the sign-in service and the cloud store behind the backup (neither can be had
 * here). Signing in gives the account named by the STANDIN_ACCOUNT setting (a plain stand-in);
 * the store keeps each account's uploaded files in a folder on this machine, so they can be listed
 * and downloaded back.
 */
package cloud;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.gms.drive.Metadata;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class CloudDrive {
    public final File root;

    public CloudDrive(Context context) {
        root = new File(context.getFilesDir(), "cloud-drive");
    }

    public static class Account {
        public final String name;
        public final String email;
        public final String token;

        public Account(String name, String email, String token) {
            this.name = name;
            this.email = email;
            this.token = token;
        }
    }

    public static Account signIn(Context context) {
        String email = PreferenceManager.getDefaultSharedPreferences(context).getString("STANDIN_ACCOUNT", "user@example.com");
        return new Account(email.substring(0, email.indexOf('@')), email, "token-" + Integer.toHexString(email.hashCode()));
    }

    public File folder(String email) {
        File folder = new File(root, email);
        folder.mkdirs();
        return folder;
    }

    public void upload(String email, File file) throws IOException {
        copy(file, new File(folder(email), file.getName()));
    }

    public List<Metadata> list(String email) {
        List<Metadata> files = new ArrayList<>();
        File[] stored = folder(email).listFiles();
        if (stored != null) for (File file : stored) files.add(new Metadata(file.getName()));
        return files;
    }

    public void download(String email, String title, File target) throws IOException {
        copy(new File(folder(email), title), target);
    }

    public static void copy(File from, File to) throws IOException {
        to.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
    }
}
