/*
 * A screen titled "How to Play" whose back button goes to ClickHandler with kind 6.
 */
package com.talvavan.matka.Activity;

public class HowToPlay extends SimpleScreen {
    public HowToPlay() {
        super(6, "How to Play");
    }
}
