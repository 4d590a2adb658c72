/*
 * Tests market listing, launching game options, and back handling on small screens. The first test
 * loads the markets and then stops the server, so every later click works only from data that is
 * already loaded.
 */
package com.talvavan.matka;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talvavan.matka.Activity.*;
import com.talvavan.matka.Adapter.AdminMessage;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MarketsTest {
    @Test
    public void marketsOpenGamesOrSayClosed() throws Exception {
        ApiServer server = Start.host();
        DelhiJodiMarkets screen = Robolectric.buildActivity(DelhiJodiMarkets.class).setup().get();
        Start.await(Start::loaderGone);
        // Stopped after loading, so any click that needed the server would fail.
        server.stop();
        assertEquals(4, screen.recyclerView.getChildCount());
        // The first row is an open market and starts DelhiGames with its name.
        screen.recyclerView.getChildAt(0).performClick();
        Intent games = shadowOf(screen).getNextStartedActivity();
        assertEquals(DelhiGames.class.getName(), games.getComponent().getClassName());
        assertEquals("Delhi Bazar", games.getStringExtra("market"));
        // The third row is closed: it toasts and starts nothing.
        screen.recyclerView.getChildAt(2).performClick();
        assertEquals("Market is already closed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // marketButtonE shows the popup, whose card list holds the same four markets.
        screen.marketButtonE.performClick();
        assertEquals(View.VISIBLE, screen.popupLayout.getVisibility());
        assertEquals(4, screen.jodiRecyclerView.getChildCount());
        // The second card opens the game menu for "Shri Ganesh".
        screen.jodiRecyclerView.getChildAt(1).performClick();
        assertEquals("Shri Ganesh", shadowOf(screen).getNextStartedActivity().getStringExtra("market"));
        // The first back only hides the popup, and the second back finishes the screen.
        screen.onBackPressed();
        assertEquals(View.GONE, screen.popupLayout.getVisibility());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void gameOptionsOpenTheirGames() {
        DelhiGames games = Robolectric.buildActivity(DelhiGames.class, new Intent().putExtra("market", "Gali")).setup().get();
        // options and screens are parallel arrays: each option must start its matching screen with
        // the "market" extra.
        int[] options = {R.id.horseImage, R.id.horseImageContainer, R.id.view3, R.id.parrotImage, R.id.mangoImage};
        Class<?>[] screens = {SingleBet.class, SinglePannaBulk.class, JodiBulk.class, SpMotor.class, FullSangam.class};
        for (int i = 0; i < options.length; i++) {
            games.findViewById(options[i]).performClick();
            Intent game = shadowOf(games).getNextStartedActivity();
            assertEquals(screens[i].getName(), game.getComponent().getClassName());
            assertEquals("Gali", game.getStringExtra("market"));
            // Only SingleBet receives a digits list, with 10 entries, and the other screens get
            // none.
            assertEquals(i == 0 ? 10 : 0, game.getStringArrayListExtra("digits") == null ? 0 : game.getStringArrayListExtra("digits").size());
        }
        games.findViewById(R.id.backButton).performClick();
        assertTrue(games.isFinishing());
    }

    @Test
    public void smallScreensCloseOnBack() {
        // Each screen is built without extras or a server and must finish when its back button is
        // clicked.
        Class<?>[] screens = {FullSangam.class, HowToPlay.class, JodiBulk.class, Notice.class, PlayHistory.class, SingleBet.class,
                SinglePannaBulk.class, SpMotor.class, TransactionHistory.class, WinningHistory.class, AdminMessage.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            activity.findViewById(R.id.backButton).performClick();
            // The screen name is the assertion message, so a failure shows which screen did not
            // finish.
            assertTrue(screen.getName(), activity.isFinishing());
        }
    }
}
