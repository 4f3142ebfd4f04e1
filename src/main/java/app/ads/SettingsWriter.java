package app.ads;

import android.content.Context;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;
import com.calldorado.data.Setting;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes the caller-ID settings in force to the app's files ("cdo_settings.json"), where a
 * support request can read them.
 */
public class SettingsWriter {

    public void writeSettings(Context context) {
        ClientConfig config = CalldoradoApplication.getInstance(context).getClientConfig();
        try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), "cdo_settings.json"))) {
            writer.write(Setting.toJson(config.getSettings()).toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
