/*
 * A screen titled "Play History" whose back button goes to ClickHandler with kind 9.
 */
package com.talvavan.matka.Activity;

public class PlayHistory extends SimpleScreen {
    public PlayHistory() {
        super(9, "Play History");
    }
}
