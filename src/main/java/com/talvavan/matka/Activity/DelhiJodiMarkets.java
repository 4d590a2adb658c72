package com.talvavan.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import calls.ApiRequest;

import com.talvavan.matka.R;
import com.talvavan.matka.Utils.latonormal;

import handlers.ActivityRequest;
import handlers.JodiClickListener;
import handlers.JodiResponseListener;

import helpers.AppHelper;

import loading.ProgressLoader;

import locale.LocaleHelper;

import requests.RequestPipeline;

import retry.RetryConfig;

/**
 * Jodi market screen: loads its data from the server and shows a popup layout that the back key
 * closes first.
 */
public class DelhiJodiMarkets extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    public String baseUrl;
    public ProgressLoader loader;

    public RecyclerView recyclerView;
    public latonormal marketButtonC;
    public latonormal marketButtonD;
    public latonormal marketButtonE;
    public latonormal marketButtonF;
    public RecyclerView jodiRecyclerView;
    public LinearLayout popupLayout;
    public latonormal marketButtonI;
    public latonormal marketButtonJ;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Retrieve the saved language when attaching the base context
        String language = LocaleHelper.getSavedLanguage(newBase);
        // Apply locale settings based on the retrieved language code
        super.attachBaseContext(LocaleHelper.applyLocale(newBase, language));
    }

    /**
     * Back hides a visible popup and stays on the screen; only a press with the popup gone leaves
     * the activity.
     */
    @Override
    public final void onBackPressed() {
        // Check if the popup is currently visible
        if (popupLayout.getVisibility() == View.VISIBLE) {
            // If it is, hide it instead of exiting the activity
            popupLayout.setVisibility(View.GONE);
        } else {
            // If the popup is not visible, proceed with default back button behavior
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delhi_jodi_markets);

        // Initialize views
        recyclerView = findViewById(R.id.recyclerView);
        TextView title = findViewById(R.id.title);
        ImageView backButton = findViewById(R.id.backButton);
        RelativeLayout hederName = findViewById(R.id.hederName);
        marketButtonC = findViewById(R.id.marketButtonC);
        marketButtonD = findViewById(R.id.marketButtonD);
        marketButtonE = findViewById(R.id.marketButtonE);
        marketButtonF = findViewById(R.id.marketButtonF);
        ImageView closeButton = findViewById(R.id.closeButton);
        jodiRecyclerView = findViewById(R.id.buttonRecyclerView);
        popupLayout = findViewById(R.id.popupLayout);
        // These fields are assigned from the horseImage and parrotImage ids, so those views in
        // this layout must be latonormal instances or the assignment throws ClassCastException.
        marketButtonI = findViewById(R.id.horseImage);
        marketButtonJ = findViewById(R.id.parrotImage);

        // Save the selected language preference
        String selectedLanguage = AppHelper.from(getApplicationContext()).getLanguage();
        LocaleHelper.saveLanguage(getApplicationContext(), selectedLanguage);

        // Endpoint is the shared API prefix followed by the delhi_jodi string resource.
        baseUrl = "https://app.example/adni/api/" + getResources().getString(R.string.delhi_jodi);

        // Set the back button's click listener
        findViewById(R.id.backButton).setOnClickListener(new JodiClickListener(this, DEFAULT_INDEX));

        // Set click listeners for the market buttons
        marketButtonE.setOnClickListener(new JodiClickListener(this, 1));

        marketButtonD.setOnClickListener(new JodiClickListener(this, 2));

        marketButtonF.setOnClickListener(new JodiClickListener(this, 3));

        // Initialize Loader instance
        loader = new ProgressLoader(this);
        // The loader is shown before the request is queued, so it covers the whole wait for the
        // response.
        loader.show();
        // Set up the request queue
        RequestPipeline requestQueue = RequestPipeline.of(getApplicationContext());

        // Create the request with the base URL and response handlers
        ApiRequest stringRequest = new ActivityRequest(this, baseUrl, new JodiResponseListener(this), new JodiResponseListener(this), 1);

        stringRequest.retryPolicy = new RetryConfig(DEFAULT_INDEX);

        // Add the request to the queue
        requestQueue.add(stringRequest);

    }
}
