package com.talvavan.matka.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.widget.NestedScrollView;

import base.BaseActivity;

import com.talvavan.matka.R;
import com.talvavan.matka.Utils.latobold;

import helpers.AppHelper;

import locale.LocaleHelper;

/**
 * Referral screen: shows the stored referral code, copies it to the clipboard, and shares a
 * download link through WhatsApp.
 */
public class Earn extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    public latobold codeText;
    public latobold referralCodeText;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Retrieve the saved language when attaching the base context
        String language = LocaleHelper.getSavedLanguage(newBase);
        // Apply locale settings based on the retrieved language code
        super.attachBaseContext(LocaleHelper.applyLocale(newBase, language));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn);

        // Initialize UI components
        codeText = findViewById(R.id.codeText);
        referralCodeText = findViewById(R.id.referralCodeText);
        NestedScrollView realEarnedText = findViewById(R.id.realEarnedText);


        // Retrieve the selected language preference
        String selected = AppHelper.from(getApplicationContext()).getLanguage();
        // Apply locale settings based on the stored language preference
        LocaleHelper.saveLanguage(getApplicationContext(), selected);
        Log.i("Loginlanguage", selected);


        // Set the referral code to the TextView
        codeText.setText(getSharedPreferences("matka", MODE_PRIVATE).getString("code", null));

        // Set an OnClickListener for the backButton
        findViewById(R.id.backButton).setOnClickListener(y -> {
            finish();
        });

        // Set an OnClickListener for the referralCodeText TextView
        referralCodeText.setOnClickListener(y -> {
            // Get the text from the TextView
            String text = codeText.getText().toString();

            // Get the ClipboardManager instance
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Create ClipData with the label "Copied Text" and the text to be copied
            ClipData clip = ClipData.newPlainText("Copied Text", text);
            // Set the primary clip data to the clipboard
            clipboard.setPrimaryClip(clip);


            Intent as = new Intent(Intent.ACTION_SEND);
            // The explicit component targets WhatsApp's contact picker, so this intent resolves
            // only when that app is installed.
            as.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker"));
            // The shared text is only the download link built from app_id plus ".apk"; the
            // referral code goes to the clipboard only.
            as.putExtra(
                    Intent.EXTRA_TEXT,
                    "Download Application now:\n"
                    + "https://app.example/adni/api/"
                            + getString(R.string.app_id)+".apk");

            as.setType("text/plain");
            startActivity(as);
        });
    }
}
