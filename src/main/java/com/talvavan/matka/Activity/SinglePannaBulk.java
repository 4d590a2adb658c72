/*
 * A screen titled "Single Panna Bulk" whose back button goes to ClickHandler with kind 12.
 */
package com.talvavan.matka.Activity;

public class SinglePannaBulk extends SimpleScreen {
    public SinglePannaBulk() {
        super(12, "Single Panna Bulk");
    }
}
