/*
 * Tests ChartMenu: the loaded list, search that ignores case, opening a chart's web page, back, a
 * list that arrives after the user has typed, and the toast when the server is down.
 */
package com.talvavan.matka;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.talvavan.matka.Activity.ChartMenu;

import handlers.ChartMenuListener;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChartMenuTest extends HostedTest {
    /**
     * Opens the screen and waits until the first list request has finished and its loader is gone.
     */
    ChartMenu open() throws Exception {
        ChartMenu menu = Robolectric.buildActivity(ChartMenu.class).setup().get();
        Start.await(Start::loaderGone);
        return menu;
    }

    @Test
    public void listsSearchesAndOpensCharts() throws Exception {
        ChartMenu menu = open();
        assertEquals(4, menu.recyclerView.getChildCount());
        // Mixed case still matches exactly one chart, so the filter ignores case.
        menu.searchEditText.setText("gANEsh");
        assertEquals(1, menu.recyclerView.getChildCount());
        assertEquals("Shri Ganesh Chart", ((TextView) menu.recyclerView.getChildAt(0)).getText().toString());
        menu.recyclerView.getChildAt(0).performClick();
        Intent view = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The row "Shri Ganesh Chart" opens a view intent whose path ends in "Shri_Ganesh": the
        // name without " Chart", with spaces turned into underscores.
        assertEquals("https://app.example/adni/chart/Shri_Ganesh", view.getDataString());
        // Clearing the search restores all four rows.
        menu.searchEditText.setText("");
        assertEquals(4, menu.recyclerView.getChildCount());
        menu.findViewById(R.id.backButton).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void listArrivingAfterTypingIsFiltered() throws Exception {
        ChartMenu menu = open();
        menu.searchEditText.setText("gali");
        // Calling the listener directly mimics a late response, and the search text already typed
        // must still filter the new list.
        new ChartMenuListener(menu).onResponse("{\"data\":" + server.charts + "}");
        assertEquals(1, menu.recyclerView.getChildCount());
    }

    @Test
    public void serverDownToasts() throws Exception {
        server.stop();
        ChartMenu menu = open();
        // The loader is dismissed even when the request fails.
        assertFalse(menu.loader.dialog.isShowing());
        assertEquals("Could not load the chart list", ShadowToast.getTextOfLatestToast());
    }
}
