/*
 * A screen titled "Admin Message" whose back button goes to ClickHandler with kind 21.
 */
package com.talvavan.matka.Adapter;

import com.talvavan.matka.Activity.SimpleScreen;

public class AdminMessage extends SimpleScreen {
    public AdminMessage() {
        super(21, "Admin Message");
    }
}
