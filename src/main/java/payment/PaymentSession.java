/*
 * Pairs the activity that built a payment with its PaymentDetails. PaymentBuilder.build returns
 * one only after all of its checks pass.
 */
package payment;

import android.app.Activity;

import model.PaymentDetails;

/** A checked payment, ready for the payment screen of the activity that built it. */
public final class PaymentSession {
    public final Activity activity;
    public final PaymentDetails details;

    public PaymentSession(Activity activity, PaymentDetails details) {
        this.activity = activity;
        this.details = details;
    }
}
