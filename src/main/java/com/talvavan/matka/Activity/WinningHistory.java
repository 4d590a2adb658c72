/*
 * A screen titled "Winning History" whose back button goes to ClickHandler with kind 16.
 */
package com.talvavan.matka.Activity;

public class WinningHistory extends SimpleScreen {
    public WinningHistory() {
        super(16, "Winning History");
    }
}
