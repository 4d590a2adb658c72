/*
 * A screen titled "SP Motor" whose back button goes to ClickHandler with kind 13.
 */
package com.talvavan.matka.Activity;

public class SpMotor extends SimpleScreen {
    public SpMotor() {
        super(13, "SP Motor");
    }
}
