/*
 * Runs one screen of the app under Robolectric against a local ApiServer and prints the text that
 * screen shows. host() starts the server on a free port, points the app's API base at it through
 * the api.base system property and seeds the signed-in user's prefs. start() calls host() before
 * it builds the activity, so the app's first request queue is built with that base. Then start()
 * runs the main looper until the loading dialog is gone, prints the visible view tree from the
 * decor view down, and stops the server.
 */
package com.talvavan.matka;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/** Starts the app with Robolectric as its host and prints the screen's visible text (README). */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** The signed-in user, one of the server stand-in's users. */
    public static final String USER = "9876543210";

    /** The host's part: the server, the app's requests pointed at it, the signed-in user's prefs. */
    public static ApiServer host() throws Exception {
        // Port 0 lets the system pick a free port, which port() reads back.
        ApiServer server = new ApiServer(0);
        System.setProperty("api.base", "http://127.0.0.1:" + server.port() + ApiServer.PATH);
        // Mode 0 is MODE_PRIVATE, and commit() writes synchronously, so the values are in place
        // when the activity reads them; the wallet is copied from the server's user (500 for
        // USER), so both sides start out agreeing.
        RuntimeEnvironment.getApplication().getSharedPreferences("matka", 0).edit()
                .putString("mobile", USER)
                .putString("wallet", String.valueOf(server.users.get(USER).wallet))
                .putString("whatsapp", "919800000001")
                .putString("code", "TAL123")
                .putString("min_deposit", "100")
                .putString("max_deposit", "50000")
                .putString("deposit_msg", "<b>Deposits</b> are credited within minutes")
                .commit();
        return server;
    }

    /** Runs the main looper, where Volley and Picasso deliver, until done holds or 5 s have passed. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Each pass moves the paused main looper's clock on by 10 ms and runs the tasks that
            // are due, and the sleep gives the server and Volley's network threads real time to
            // answer; a timeout does not throw, so the caller just sees the state as it is at that
            // point.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** True once no loader is showing. */
    public static boolean loaderGone() {
        // Only the most recent dialog is checked, and null means no dialog has been shown at all.
        Dialog loader = ShadowDialog.getLatestDialog();
        return loader == null || !loader.isShowing();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        ApiServer server = host();
        // Both the screen and the market come from system properties; screen defaults to
        // DelhiJodiMarkets, and when no market is given the extra is null.
        String screen = System.getProperty("screen", "DelhiJodiMarkets");
        // Only AdminMessage is looked up in the Adapter package, and every other name is taken as
        // an Activity class, so an unknown name throws ClassNotFoundException.
        String pkg = screen.equals("AdminMessage") ? "com.talvavan.matka.Adapter." : "com.talvavan.matka.Activity.";
        Intent intent = new Intent().putExtra("market", System.getProperty("market"));
        // setup() runs the create, start, resume and visible steps, so any requests sent in them
        // are already in flight when await begins.
        Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(pkg + screen), intent).setup().get();
        await(Start::loaderGone);
        System.out.println("== " + screen);
        print(activity.getWindow().getDecorView());
        server.stop();
    }

    static void print(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree
        // prints nothing.
        if (!view.isShown()) {
            return;
        }
        CharSequence text = view.getContentDescription();
        if (view instanceof TextView) {
            TextView field = (TextView) view;
            // A TextView's text wins over its content description, and its hint is used only when
            // the text is empty; an empty field with the hint Mobile, for example, prints Mobile.
            text = field.getText().length() > 0 ? field.getText() : field.getHint();
        }
        if (text != null && text.length() > 0) {
            System.out.println(text);
        }
        // Children are visited depth first in index order, so the printed lines follow the layout
        // order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
