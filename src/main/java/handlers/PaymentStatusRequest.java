/*
 * The form fields are gathered once, at construction. Every kind sends the saved mobile number and
 * the screen's transaction tag. Kind 0 adds the trimmed amount and the mode number, for example
 * "2" for mode 2. Kind 1 adds the key that ProgressLoader stored from the payment request's
 * answer.
 */
package handlers;

import android.content.Context;

import calls.ApiRequest;

import com.android.volley.Response;
import com.talvavan.matka.Activity.DepositMoney;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request about DepositMoney's payment: kind 0 sends a QR deposit of the typed amount in the
 * chosen mode, kind 1 asks for the status of the pending UPI payment.
 */
public final class PaymentStatusRequest extends ApiRequest {
    final Map<String, String> params = new HashMap<>();

    public PaymentStatusRequest(DepositMoney activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int kind) {
        super(Method.POST, url, listener, errorListener);
        // When no mobile number is saved, the field is sent empty.
        params.put("mobile", activity.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("mobile", ""));
        params.put("transactionTag", activity.transactionTag);
        switch (kind) {
            case 0:
                params.put("amount", activity.amountField.getText().toString().trim());
                params.put("mode", String.valueOf(activity.mode));
                break;
            case 1:
                params.put("key", activity.pendingKey);
                break;
        }
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }
}
