/*
 * Game picker for one market: the market name comes from the launching intent, and five views each
 * get a GameClickListener with its own selector from 0 to 4. Those selectors decide which game a
 * tap opens. fillDigitList rebuilds digitList as the ten single-digit strings "0" to "9",
 * replacing whatever the list held before. The locale is applied at attach time, and the current
 * language is saved during onCreate.
 */
package com.talvavan.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import base.BaseActivity;

import com.talvavan.matka.R;
import com.talvavan.matka.Utils.latobold;

import handlers.GameClickListener;

import helpers.AppHelper;

import java.util.ArrayList;

import app.banner.ClickHandler;

import locale.LocaleHelper;

public class DelhiGames extends BaseActivity {

    /**
     * Used as selector 0, the horse image's game.
     */
    public static final int DEFAULT_INDEX = 0;
    public ImageView backButton;
    /**
     * Null when the launching intent carries no "market" extra, since getStringExtra returns null
     * for absent keys.
     */
    public String market;
    public ImageView horseImage;
    public ImageView mangoImage;
    public ImageView parrotImage;
    public View horseImageContainer;
    /**
     * Public raw list that listeners holding this activity can read; only fillDigitList writes to
     * it here.
     */
    public final ArrayList digitList = new ArrayList<>();
    public View jodiView;

    /**
     * Runs before onCreate so the layout inflates in the saved language.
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
        setContentView(R.layout.activity_delhi_games);

        // Initialize views
        backButton = findViewById(R.id.backButton);
        latobold mainTitle = findViewById(R.id.title);
        horseImage = findViewById(R.id.horseImage);
        mangoImage = findViewById(R.id.mangoImage);
        parrotImage = findViewById(R.id.parrotImage);
        horseImageContainer = findViewById(R.id.horseImageContainer);
        jodiView = findViewById(R.id.view3);

        // Save the selected language preference
        String selectedLanguage = AppHelper.from(getApplicationContext()).getLanguage();
        // Saved for the next attach rather than applied now.
        LocaleHelper.saveLanguage(getApplicationContext(), selectedLanguage);

        // Get the market value from the intent
        market = getIntent().getStringExtra("market");

        // Selector 3 selects this activity's back behaviour in ClickHandler.
        backButton.setOnClickListener(new ClickHandler(3, this));

        // Set click listeners for the game options
        horseImage.setOnClickListener(new GameClickListener(this, DEFAULT_INDEX));
        // The container around the horse image gets selector 1, so it opens a different game than
        // the image itself with selector 0.
        horseImageContainer.setOnClickListener(new GameClickListener(this, 1));
        // The view with id view3 (jodiView) gets selector 2.
        jodiView.setOnClickListener(new GameClickListener(this, 2));
        parrotImage.setOnClickListener(new GameClickListener(this, 3));
        mangoImage.setOnClickListener(new GameClickListener(this, 4));
    }

    /**
     * Clearing first keeps the size at exactly ten; without it two calls would leave twenty
     * entries.
     */
    public final void fillDigitList() {
        digitList.clear();
        digitList.add("0");
        digitList.add("1");
        digitList.add("2");
        digitList.add("3");
        digitList.add("4");
        digitList.add("5");
        digitList.add("6");
        digitList.add("7");
        digitList.add("8");
        digitList.add("9");
    }
}
