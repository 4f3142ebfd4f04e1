/*
 * Click handler for an in-app prompt's action. The target string picks between starting a local
 * activity by class name and viewing a URL. Either path closes the prompt before starting the new
 * screen. When the target cannot be used, InAppPrompt.showFallback runs instead.
 */
package app.firebase;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.autocallrecorder.firebase.InAppPrompt;

public class PromptActionListener implements View.OnClickListener {
    public final InAppPrompt prompt;
    public final String target;

    public PromptActionListener(InAppPrompt appcompatActivity, String action) {
        prompt = appcompatActivity;
        target = action;
    }

    @Override
    public void onClick(View v) {
        // This is a substring test, so a target is treated as a URL whenever it contains "http" at
        // any position.
        if (!target.contains("http")) {
            Class<?> cls = null;
            try {
                cls = Class.forName(target);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            // A class name that cannot be loaded leaves cls null, so the prompt stays open and the
            // fallback is shown.
            if (cls != null) {
                prompt.finish();
                Intent intent = new Intent(prompt, cls);
                prompt.startActivity(intent);
            } else {
                InAppPrompt.showFallback(prompt);
            }
        } else {
            try {
                prompt.finish();
                Intent web = new Intent(Intent.ACTION_VIEW);
                web.setData(Uri.parse(target));
                prompt.startActivity(web);
            } catch (Exception e) {
                InAppPrompt.showFallback(prompt);
            }
        }
    }
}
