/*
 * Each DepositMoney control gets its own listener, told apart by kind. Both payment kinds first
 * check the amount against the limits saved in the "matka" preferences. Kind 0 then hands the
 * amount to DepositMoney.createPaymentRequest. Kind 2 shows a loader and queues a
 * PaymentStatusRequest of kind 0, whose answer goes to the kind 0 response and error listeners.
 * The mode kinds store the mode number that the QR request later sends.
 */
package handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import calls.ApiRequest;

import com.talvavan.matka.Activity.DepositMoney;

import loading.ProgressLoader;

import requests.RequestPipeline;

import retry.RetryConfig;

/**
 * DepositMoney's actions: 0 pay now through a UPI app, 1 back, 2 submit a QR deposit, 3 to 5
 * choose deposit mode 1 to 3.
 */
public final class DepositActionListener implements View.OnClickListener {
    public final DepositMoney activity;
    public final int kind;

    public DepositActionListener(DepositMoney activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 2: {
                String amount = activity.amountField.getText().toString().trim();
                if (!isAllowed(amount)) {
                    break;
                }
                if (kind == 0) {
                    DepositMoney.createPaymentRequest(activity, amount);
                    break;
                }
                // Both listeners of the request dismiss activity.loader, so it must be set before
                // the request is queued.
                activity.loader = new ProgressLoader(activity);
                activity.loader.show();
                ApiRequest request = new PaymentStatusRequest(activity, activity.depositByQrUrl,
                        new DepositResponseListener(activity, 0), new DepositErrorListener(activity, 0), 0);
                request.retryPolicy = new RetryConfig(0);
                RequestPipeline.of(activity.getApplicationContext()).add(request);
                break;
            }
            case 1:
                activity.finish();
                break;
            default:
                // Kinds 3, 4 and 5 become modes 1, 2 and 3. For example, kind 4 stores mode 2 and
                // selects only depositOptionN.
                activity.mode = kind - 2;
                activity.depositOptionM.setSelected(kind == 3);
                activity.depositOptionN.setSelected(kind == 4);
                activity.depositOptionO.setSelected(kind == 5);
                break;
        }
    }

    /** The amount must lie within the signed-in user's deposit limits; else the field says so. */
    boolean isAllowed(String amount) {
        SharedPreferences prefs = activity.getSharedPreferences("matka", Context.MODE_PRIVATE);
        // Both limits default to "10", so until other values are saved only an amount of exactly
        // 10 passes.
        String min = prefs.getString("min_deposit", "10");
        String max = prefs.getString("max_deposit", "10");
        if (amount.isEmpty()) {
            activity.amountField.setError("Enter amount");
            return false;
        }
        double value = Double.parseDouble(amount);
        // The bounds are inclusive. With min 100 and max 5000, both 100 and 5000 pass, while 99.5
        // fails.
        if (value < Double.parseDouble(min) || value > Double.parseDouble(max)) {
            activity.amountField.setError("Enter an amount from " + min + " to " + max);
            return false;
        }
        return true;
    }
}
