// Stand-in for the material library's navigation menu row: a checkable text row bound to one
// menu item.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.CheckedTextView;

import menu.MenuEntry;

/**
 * The library's row extends ForegroundLinearLayout, not CheckedTextView.
 */
public class NavigationMenuItemView extends CheckedTextView {
    MenuEntry itemData;

    public NavigationMenuItemView(Context context) {
        super(context);
    }

    public void initialize(MenuEntry item) {
        itemData = item;
        setChecked(item.checked);
        setEnabled(item.enabled);
    }

    public MenuEntry getItemData() {
        return itemData;
    }
}
