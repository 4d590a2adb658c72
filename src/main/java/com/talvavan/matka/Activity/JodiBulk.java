/*
 * A screen titled "Jodi Bulk" whose back button goes to ClickHandler with kind 7.
 */
package com.talvavan.matka.Activity;

public class JodiBulk extends SimpleScreen {
    public JodiBulk() {
        super(7, "Jodi Bulk");
    }
}
