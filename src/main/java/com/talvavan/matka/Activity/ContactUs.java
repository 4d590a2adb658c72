/*
 * Contact screen that shows the WhatsApp number stored under "whatsapp" in the "matka"
 * preferences. Tapping the number opens a WhatsApp link built from that same stored value. The
 * back button simply finishes the activity, and the current language is saved for the next locale
 * attach.
 */
package com.talvavan.matka.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import base.BaseActivity;

import com.talvavan.matka.R;
import com.talvavan.matka.Utils.latobold;

import helpers.AppHelper;

import locale.LocaleHelper;

public class ContactUs extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public latobold backButton;
    public TextView whatsappText;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Retrieve the saved language in the base context
        String language = LocaleHelper.getSavedLanguage(newBase);
        // Apply locale settings based on the provided language
        super.attachBaseContext(LocaleHelper.applyLocale(newBase, language));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        whatsappText = findViewById(R.id.mobile);
        backButton = findViewById(R.id.backButton);

        SharedPreferences prefs = getSharedPreferences("matka", MODE_PRIVATE);
        // A missing key yields an empty string, so the text view is blank rather than null.
        whatsappText.setText(prefs.getString("whatsapp", ""));

        whatsappText.setOnClickListener(view -> {
            // The preference is read again at tap time, so a number stored after creation is used
            // even if the label still shows the old one.
            String url = "https://wa.me/" + getSharedPreferences("matka", MODE_PRIVATE).getString("whatsapp", "");

            // ACTION_VIEW with the link lets the system pick WhatsApp or a browser to handle it.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        });

        String selectedLanguage = AppHelper.from(getApplicationContext()).getLanguage();
        // Stored so attachBaseContext applies this language the next time an activity is created;
        // it is also logged.
        LocaleHelper.saveLanguage(getApplicationContext(), selectedLanguage);
        Log.i("Loginlanguage", selectedLanguage);

        // Back button functionality: Finish this activity when clicked.
        backButton.setOnClickListener(y -> {
            finish();
        });

    }
}
