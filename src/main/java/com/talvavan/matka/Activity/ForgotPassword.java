/*
 * Password-reset screen: onCreate inflates the layout, registers a result launcher, saves the
 * language and sets a ClickHandler on the submit button. requestPasswordReset is static and takes
 * the activity. It replaces the activity's loader with a new one and shows it, then queues one
 * request to the forgot-password endpoint. An AppHelper handles success and an ErrorHandler
 * handles failure.
 */
package com.talvavan.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;

import base.BaseActivity;

import calls.ApiRequest;

import com.talvavan.matka.R;
import com.talvavan.matka.Utils.latobold;

import errors.ErrorHandler;

import handlers.ActivityRequest;

import helpers.AppHelper;

import launch.ResultContract;
import launch.ResultLauncher;

import app.banner.ClickHandler;

import loading.ProgressLoader;

import locale.LocaleHelper;

import requests.RequestPipeline;

import results.ResultCallback;

import retry.RetryConfig;

public class ForgotPassword extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in onCreate with ResultContract(2) and ResultCallback(5, this); null before that.
     */
    public ResultLauncher resultLauncher;
    public final String forgotPasswordUrl = "https://app.example/adni/api/forgot_password.php";
    public ProgressLoader loader;
    /**
     * The mobile and new-password fields are public so the listeners holding this activity can
     * read them.
     */
    public EditText mobileField;
    public EditText newPasswordField;
    public latobold submitButton;
    /**
     * Boxed Boolean starting at false; nothing in this class changes it.
     */
    public Boolean submitted = false;

    /**
     * Static, so it must be given a live activity; it writes that activity's loader field before
     * showing it.
     */
    public static void requestPasswordReset(ForgotPassword activity) {
        activity.loader = new ProgressLoader(activity);
        activity.loader.show();
        RequestPipeline queue = RequestPipeline.of(activity.getApplicationContext());
        // AppHelper with selector 29 fills the success slot, and ErrorHandler with selector 21
        // fills the error slot.
        AppHelper successListener = new AppHelper(29, activity);
        ErrorHandler errorListener = new ErrorHandler(21, activity);

        // The trailing 2 is the request selector, unlike the 0 and 1 used by other screens.
        ApiRequest stringRequest =
                new ActivityRequest(
                        activity,
                        activity.forgotPasswordUrl,
                        successListener,
                        errorListener,
                        2
                );

        // RetryConfig(0), as for the other requests in this app.
        stringRequest.retryPolicy = new RetryConfig(0);

        queue.add(stringRequest);
    }

    /**
     * Runs before onCreate so the layout inflates in the saved language.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        // Retrieve the saved language code
        String language = LocaleHelper.getSavedLanguage(newBase);
        // Apply locale settings based on the retrieved language code
        super.attachBaseContext(LocaleHelper.applyLocale(newBase, language));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_forgot_pass);

        // Fails fast when this view is present in the layout
        if (findViewById(R.id.imageView) != null) {
            throw new ClassCastException();
        }

        // Initialize UI components
        mobileField = findViewById(R.id.mobile);
        newPasswordField = findViewById(R.id.newPasswordField);
        // The submit button later gets a ClickHandler with selector 4 bound to this activity.
        submitButton = findViewById(R.id.submitButton);
        LinearLayout button = findViewById(R.id.button);

        // Launcher for handling the result
        resultLauncher = registerForResult(
                new ResultContract(2),
                new ResultCallback(5, this));

        // Retrieve and apply the saved language
        String selected = AppHelper.from(getApplicationContext()).getLanguage();
        // Saved for the next attach and logged; the current screen keeps the locale applied at
        // attach time.
        LocaleHelper.saveLanguage(getApplicationContext(), selected);
        Log.i("Loginlanguage", selected);

        // Set click listeners
        submitButton.setOnClickListener(new ClickHandler(4, this));
    }
}
