/*
 * Shows a searchable chart list: before creation the context is wrapped with the saved locale,
 * then onCreate loads the layout, stores the current language for the next attach, builds the
 * endpoint from the app_id string resource and queues one request whose success and error slots
 * each get a ChartMenuListener bound to this activity. The progress loader is shown before the
 * request is queued. A SearchWatcher on the search field is attached last, after the request is
 * already in the pipeline.
 */
package com.talvavan.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import calls.ApiRequest;

import com.talvavan.matka.R;

import handlers.ActivityRequest;
import handlers.ChartMenuListener;
import handlers.SearchWatcher;

import helpers.AppHelper;

import java.util.ArrayList;

import app.banner.ClickHandler;

import loading.ProgressLoader;

import locale.LocaleHelper;

import requests.RequestPipeline;

import retry.RetryConfig;

public class ChartMenu extends BaseActivity {

    /**
     * Passed as the last argument to the request, to RetryConfig and to SearchWatcher, so all
     * three get the selector 0.
     */
    public static final int DEFAULT_INDEX = 0;
    public String baseUrl;
    public ProgressLoader loader;
    public EditText searchEditText;
    public RecyclerView recyclerView;
    /**
     * Raw, public and final so classes holding this activity can read and fill them; nothing in
     * this class adds to either list.
     */
    public final ArrayList itemList = new ArrayList<>();
    public final ArrayList resultList = new ArrayList<>();

    /**
     * Runs before onCreate, so every resource loaded later, including the layout, resolves in the
     * saved language.
     */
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
        setContentView(R.layout.activity_chart_menu);

        // Initialize views
        recyclerView = findViewById(R.id.recyclerView);
        searchEditText = findViewById(R.id.searchEditText);

        // Save the selected language preference
        String selectedLanguage = AppHelper.from(getApplicationContext()).getLanguage();
        // The language is written where attachBaseContext reads it, so it takes effect on the next
        // creation, not on this screen.
        LocaleHelper.saveLanguage(getApplicationContext(), selectedLanguage);

        // Endpoint is the fixed prefix followed by the app_id string resource.
        baseUrl = "https://app.example/adni/api/" + getString(R.string.app_id);

        // Selector 2 picks the back behaviour inside ClickHandler.
        findViewById(R.id.backButton).setOnClickListener(new ClickHandler(2, this));

        loader = new ProgressLoader(this);
        // Shown before queueing so it is already visible while the request runs.
        loader.show();
        RequestPipeline requestQueue = RequestPipeline.of(getApplicationContext());

        // Two separate listener instances, both bound to this activity, fill the two listener
        // slots.
        ApiRequest stringRequest = new ActivityRequest(
                this,
                baseUrl,
                new ChartMenuListener(this),
                new ChartMenuListener(this),
                DEFAULT_INDEX
        );

        stringRequest.retryPolicy = new RetryConfig(DEFAULT_INDEX);

        requestQueue.add(stringRequest);
        // Attached only after the request is queued, so typing can start while the data is still
        // loading.
        searchEditText.addTextChangedListener(new SearchWatcher(DEFAULT_INDEX, this));
    }
}
