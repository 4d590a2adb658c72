package com.talvavan.matka.easyupipayment.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import callbacks.PaymentCallbacks;

import model.PaymentDetails;

/**
 * Hands the payment to its UPI app as a upi://pay link; when the app returns, the deposit screen
 * asks the server for the payment's status.
 */
public class PaymentUiActivity extends Activity {
    /**
     * Marks the UPI app's result; a result under any other request code is passed to super and
     * otherwise ignored.
     */
    static final int UPI_REQUEST = 4400;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the UPI app has already been launched, so returning here keeps a second
        // payment from opening.
        if (savedInstanceState != null) {
            return;
        }
        PaymentDetails details = (PaymentDetails) getIntent().getSerializableExtra("payment");
        Uri uri = new Uri.Builder().scheme("upi").authority("pay")
                .appendQueryParameter("pa", details.payeeVpa)
                .appendQueryParameter("pn", details.payeeName)
                .appendQueryParameter("tr", details.transactionRefId)
                .appendQueryParameter("tid", details.transactionId)
                .appendQueryParameter("am", details.amount)
                .appendQueryParameter("cu", "INR")
                .build();
        // setPackage sends the link only to the app the user picked rather than offering a
        // chooser.
        startActivityForResult(new Intent(Intent.ACTION_VIEW, uri).setPackage(details.appPackage), UPI_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UPI_REQUEST) {
            // This call needs PaymentCallbacks.listener to be assigned before the payment starts.
            PaymentCallbacks.listener.fetchPaymentStatus();
            finish();
        }
    }
}
