/*
 * A screen titled "Notice" whose back button goes to ClickHandler with kind 8.
 */
package com.talvavan.matka.Activity;

public class Notice extends SimpleScreen {
    public Notice() {
        super(8, "Notice");
    }
}
