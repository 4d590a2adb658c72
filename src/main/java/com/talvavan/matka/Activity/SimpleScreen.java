/*
 * Base for screens that show only a title and a back button. A subclass passes its kind and title
 * to the constructor. onCreate then inflates the shared activity_screen layout, writes the title
 * into it and hands the back button to a ClickHandler built with that kind and this screen.
 */
package com.talvavan.matka.Activity;

import android.os.Bundle;
import android.widget.TextView;

import app.banner.ClickHandler;

import base.BaseActivity;

import com.talvavan.matka.R;

/**
 * A screen whose content belongs to the larger program: its title and a back button that
 * ClickHandler's kind for the screen closes.
 */
public abstract class SimpleScreen extends BaseActivity {
    final int backKind;
    final String title;

    protected SimpleScreen(int backKind, String title) {
        this.backKind = backKind;
        this.title = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        ((TextView) findViewById(R.id.title)).setText(title);
        findViewById(R.id.backButton).setOnClickListener(new ClickHandler(backKind, this));
    }
}
