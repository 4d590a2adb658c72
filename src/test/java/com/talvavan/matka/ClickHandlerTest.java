/*
 * Drives ClickHandler with different integer kinds and targets and checks each effect: nav menu
 * checking, the calendar mode flip, alert buttons sending their messages, text-field end icons,
 * ending an action mode and collapsing a toolbar's expanded item. Each test pairs a kind with the
 * type of object it is given.
 */
package com.talvavan.matka;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import actionmode.ContextMode;

import alert.AlertPanel;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.banner.ClickHandler;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.textfield.TextInputLayout;

import endicon.ClearTextIcon;
import endicon.DropdownIcon;
import endicon.PasswordToggleIcon;

import java.util.ArrayList;
import java.util.List;

import menu.MenuEntry;

import navigation.NavMenuAdapter;
import navigation.NavMenuPresenter;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import toolbar.ExpandedItemPresenter;

@RunWith(RobolectricTestRunner.class)
public class ClickHandlerTest {
    /**
     * JUnit makes a new instance for every test method, so each test gets its own activity.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Only checkable is set, and all other MenuEntry fields keep their defaults.
     */
    static MenuEntry entry(boolean checkable) {
        MenuEntry entry = new MenuEntry();
        entry.checkable = checkable;
        return entry;
    }

    @Test
    public void menuClickChecksOnlyCheckableItems() {
        MenuEntry old = entry(true);
        MenuEntry item = entry(true);
        NavMenuPresenter presenter = new NavMenuPresenter();
        // Three entries: two checkable ones and a last one that is not.
        presenter.adapter = new NavMenuAdapter(List.of(old, item, entry(false)));
        presenter.adapter.setCheckedItem(old);
        RecyclerView list = new RecyclerView(activity, null);
        list.setAdapter(presenter.adapter);
        // Clicking the view at position 1 checks that entry, unchecks the one checked before, and
        // leaves the adapter's updates resumed.
        new ClickHandler(1, presenter).onClick(list.getChildAt(1));
        assertTrue(item.checked);
        assertFalse(old.checked);
        assertTrue(((NavigationMenuItemView) list.getChildAt(1)).isChecked());
        assertFalse(presenter.adapter.updateSuspended);
        // Clicking the non-checkable entry leaves checkedItem unchanged.
        new ClickHandler(1, presenter).onClick(list.getChildAt(2));
        assertSame(item, presenter.adapter.checkedItem);
    }

    @Test
    public void calendarModeFlipsBetweenOneAndTwo() {
        MaterialCalendar picker = new MaterialCalendar();
        // Before and after pairs: 1 becomes 2, 2 becomes 1, and any other value, such as 0, stays
        // as it is.
        for (int[] mode : new int[][] {{1, 2}, {2, 1}, {0, 0}}) {
            picker.calendarSelector = mode[0];
            new ClickHandler(17, picker).onClick(null);
            assertEquals(mode[1], picker.calendarSelector);
        }
    }

    @Test
    public void eachAlertButtonSendsItsMessageAndDismisses() {
        Dialog dialog = new Dialog(activity);
        dialog.show();
        AlertPanel panel = new AlertPanel(activity, dialog);
        List<Integer> sent = new ArrayList<>();
        // The callback records each message's what value, so the order of the sends can be
        // checked.
        Handler handler = new Handler(Looper.getMainLooper(), m -> sent.add(m.what));
        panel.firstButtonMessage = handler.obtainMessage(6);
        panel.secondButtonMessage = handler.obtainMessage(7);
        panel.thirdButtonMessage = handler.obtainMessage(8);
        new ClickHandler(22, panel).onClick(panel.firstButton);
        new ClickHandler(22, panel).onClick(panel.secondButton);
        new ClickHandler(22, panel).onClick(panel.thirdButton);
        // Sent messages are delivered only when the main looper runs, so it is idled before the
        // list is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(6, 7, 8), sent);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void endIconsClearToggleAndDropDown() {
        TextInputLayout layout = new TextInputLayout(activity);
        AutoCompleteTextView field = new AutoCompleteTextView(activity);
        field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, List.of("Delhi", "Gali")));
        layout.addView(field);
        // Attaching the layout gives the field a window, which the AutoCompleteTextView needs
        // before its popup can show.
        activity.setContentView(layout);
        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The cursor at 3 shows that toggling password visibility keeps the selection.
        field.setSelection(3);
        // The first toggle removes the masking, and the second toggle puts
        // PasswordTransformationMethod back.
        new ClickHandler(25, new PasswordToggleIcon(layout)).onClick(field);
        assertNull(field.getTransformationMethod());
        assertEquals(3, field.getSelectionEnd());
        new ClickHandler(25, new PasswordToggleIcon(layout)).onClick(field);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        new ClickHandler(23, new ClearTextIcon(layout)).onClick(field);
        assertEquals("", field.getText().toString());
        // Kind 24 opens the dropdown when it is closed and closes it when it is open.
        new ClickHandler(24, new DropdownIcon(layout)).onClick(field);
        assertTrue(field.isPopupShowing());
        new ClickHandler(24, new DropdownIcon(layout)).onClick(field);
        assertFalse(field.isPopupShowing());
    }

    @Test
    public void actionModeEndsAndToolbarCollapses() {
        ContextMode mode = new ContextMode();
        // Kind 26 leaves the mode inactive.
        new ClickHandler(26, mode).onClick(null);
        assertFalse(mode.active);
        Toolbar toolbar = new Toolbar(activity);
        // With no expandedMenuPresenter set, kind 27 must complete without failing.
        new ClickHandler(27, toolbar).onClick(null);
        toolbar.expandedMenuPresenter = new ExpandedItemPresenter();
        toolbar.expandedMenuPresenter.expandedItem = entry(false);
        toolbar.expandedMenuPresenter.expandedItem.expanded = true;
        // Once a presenter holds an expanded item, the same click collapses that item.
        new ClickHandler(27, toolbar).onClick(null);
        assertFalse(toolbar.expandedMenuPresenter.expandedItem.expanded);
    }
}
