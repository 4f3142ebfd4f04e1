package com.app.autocallrecorder.firebase;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.activities.SplashScreenActivity;

import app.firebase.PromptActionListener;

/**
 * A pushed prompt: its title and text, and a button to its action (a web link or a screen of
 * the app). An action that cannot be opened starts the app instead.
 */
public class InAppPrompt extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_prompt);
        setTitle(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_prompt)).setText(getIntent().getStringExtra("prompt"));
        String action = getIntent().getStringExtra("action");
        findViewById(R.id.btn_prompt_action).setOnClickListener(
                new PromptActionListener(this, action == null ? SplashScreenActivity.class.getName() : action));
        findViewById(R.id.btn_prompt_close).setOnClickListener(v -> finish());
    }

    public static void showFallback(InAppPrompt prompt) {
        prompt.finish();
        prompt.startActivity(new Intent(prompt, SplashScreenActivity.class));
    }
}
