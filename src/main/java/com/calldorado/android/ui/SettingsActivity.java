/*
 * Builds the settings list in code. There is one checkbox for each entry of the cdo_setting_labels
 * array, seeded from the stored settings at the same index, plus a row that opens the
 * personalized-ads dialog. Any change to a box saves all the boxes at once as a new Setting.
 */
package com.calldorado.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.R;
import com.calldorado.data.Setting;
import com.calldorado.util.PersonalizedAdsDialogListener;

import app.ads.OptinTexts;

/**
 * The SDK's caller-ID settings: one box for each of its flags, saved as they change.
 */
public class SettingsActivity extends Activity {
    public CheckBox[] boxes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.cdo_settings_title);
        ClientConfig config = CalldoradoApplication.getInstance(this).getClientConfig();
        String[] labels = getResources().getStringArray(R.array.cdo_setting_labels);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        boxes = new CheckBox[labels.length];
        // Box i maps to stored settings value i and to Setting's i-th argument, so the label array
        // order must match both.
        for (int i = 0; i < labels.length; i++) {
            boxes[i] = new CheckBox(this);
            boxes[i].setText(labels[i]);
            boxes[i].setChecked(config.getSettings().values[i]);
            // setChecked runs before the listener is attached, so seeding the boxes does not
            // trigger saves. Each later change rewrites the whole setting from every box.
            boxes[i].setOnCheckedChangeListener((box, checked) -> save(config));
            list.addView(boxes[i]);
        }
        OptinTexts.Texts texts = OptinTexts.getTexts(this);
        TextView personalization = new TextView(this);
        personalization.setText(texts.personalizationTitle);
        personalization.setPadding(0, 24, 0, 24);
        personalization.setOnClickListener(row -> showPersonalizedAdsDialog(texts));
        list.addView(personalization);
        ScrollView root = new ScrollView(this);
        root.addView(list);
        setContentView(root);
    }

    /** Keep on dismisses the dialog; disable leads to the ads privacy settings. */
    public void showPersonalizedAdsDialog(OptinTexts.Texts texts) {
        PersonalizedAdsDialogListener listener = new PersonalizedAdsDialogListener();
        listener.activity = this;
        // The negative button is keep on and the positive button is disable, so the positive
        // choice turns personalization off.
        new AlertDialog.Builder(this).setTitle(texts.personalizeAdsQuestion).setMessage(texts.adsRelevanceText)
                .setNegativeButton(R.string.cdo_ads_keep_on, (dialog, which) -> listener.onAccept((Dialog) dialog))
                .setPositiveButton(R.string.cdo_ads_disable, (dialog, which) -> listener.onDecline((Dialog) dialog))
                .show();
    }

    public void save(ClientConfig config) {
        boolean[] v = new boolean[boxes.length];
        for (int i = 0; i < v.length; i++) v[i] = boxes[i].isChecked();
        // Exactly twelve values are read, so the label array needs at least twelve entries; boxes
        // past the twelfth are shown but not saved.
        config.setLocalSetting(new Setting(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11]), "settings");
    }
}
