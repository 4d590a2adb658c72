/*
 * The user types a mobile number and a coin count here, and the submit tap goes to ClickHandler
 * with kind 15. The answer to the transfer comes back through AppHelper kind 14 or ErrorHandler
 * kind 6. Both dismiss loadingDialog, so it must be set before a request is sent.
 */
package com.talvavan.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import app.banner.ClickHandler;

import base.BaseActivity;

import com.talvavan.matka.R;

import loading.ProgressLoader;

import locale.LocaleHelper;

/** Sends coins of the signed-in user's wallet to another user's mobile number. */
public class TransferCoin extends BaseActivity {
    public EditText mobileField;
    public EditText coinsField;
    /** Set by ClickHandler when the transfer is sent, dismissed by its listeners. */
    public ProgressLoader loadingDialog;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the context in the saved language before any resource is read, so the screen's
        // strings follow the user's choice.
        super.attachBaseContext(LocaleHelper.applyLocale(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_coin);
        mobileField = findViewById(R.id.mobileField);
        coinsField = findViewById(R.id.coinsField);
        findViewById(R.id.submitButton).setOnClickListener(new ClickHandler(15, this));
        // The back button only closes this screen; it sends no request.
        findViewById(R.id.backButton).setOnClickListener(y -> finish());
    }
}
