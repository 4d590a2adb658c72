/*
 * A screen titled "Transaction History" whose back button goes to ClickHandler with kind 14.
 */
package com.talvavan.matka.Activity;

public class TransactionHistory extends SimpleScreen {
    public TransactionHistory() {
        super(14, "Transaction History");
    }
}
