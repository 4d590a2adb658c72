/*
 * Wraps a ProgressDialog that shows the fixed message "Please wait...". The one-argument
 * constructor gives a dialog that cannot be cancelled, with kind -1, which ignores any answer.
 * With kind 19 the object is also the listener for the UPI payment request. On success it stores
 * the answer's key and starts the payment with its saved amount, the answer's merchant and the
 * chosen gateway.
 */
package loading;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.talvavan.matka.Activity.DepositMoney;

import helpers.AppHelper;

import org.json.JSONObject;

/**
 * The progress dialog a screen shows while a request runs. Built with a kind it is also that
 * request's success listener: 19 answers DepositMoney's UPI payment request for amount.
 */
public final class ProgressLoader implements Response.Listener<String> {
    public final Activity owner;
    /**
     * Null for a plain loader; only kind 19 reads it.
     */
    public final String amount;
    public final int kind;
    public final ProgressDialog dialog;

    public ProgressLoader(Activity owner) {
        this(owner, null, -1, false);
    }

    public ProgressLoader(Activity owner, String amount, int kind, boolean cancelable) {
        this.owner = owner;
        this.amount = amount;
        this.kind = kind;
        dialog = new ProgressDialog(owner);
        dialog.setMessage("Please wait...");
        // When not cancelable, the back button cannot close the dialog, so it stays until dismiss
        // is called.
        dialog.setCancelable(cancelable);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void onResponse(String response) {
        switch (kind) {
            case 19: {
                DepositMoney activity = (DepositMoney) owner;
                // This dismisses activity.loader, not this object's dialog, so DepositMoney's
                // loader field must hold the dialog that is showing.
                activity.loader.dismiss();
                JSONObject answer = AppHelper.parseAnswer(response);
                if (AppHelper.isSuccess(answer)) {
                    // The key names this payment when its status is asked for later.
                    activity.pendingKey = answer.optString("key");
                    activity.startUpiPayment(amount, answer.optString("merchant"), activity.selectedGateway);
                } else {
                    Toast.makeText(activity, answer.optString("message"), Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
