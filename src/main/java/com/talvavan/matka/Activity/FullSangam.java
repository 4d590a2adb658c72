/*
 * A screen titled "Full Sangam" whose back button goes to ClickHandler with kind 5.
 */
package com.talvavan.matka.Activity;

public class FullSangam extends SimpleScreen {
    public FullSangam() {
        super(5, "Full Sangam");
    }
}
