/*
 * A screen titled "Single Digit" whose back button goes to ClickHandler with kind 11.
 */
package com.talvavan.matka.Activity;

public class SingleBet extends SimpleScreen {
    public SingleBet() {
        super(11, "Single Digit");
    }
}
