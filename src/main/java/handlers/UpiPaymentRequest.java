/*
 * Builds the POST form once, from the saved mobile number, the given amount and DepositMoney's
 * transaction tag. getParams returns that same map every time Volley asks for it.
 */
package handlers;

import android.content.Context;

import calls.ApiRequest;

import com.android.volley.Response;
import com.talvavan.matka.Activity.DepositMoney;

import java.util.HashMap;
import java.util.Map;

/** POST request that opens a UPI payment of amount under DepositMoney's transaction tag. */
public final class UpiPaymentRequest extends ApiRequest {
    final Map<String, String> params = new HashMap<>();

    public UpiPaymentRequest(DepositMoney activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String amount) {
        super(Method.POST, url, listener, errorListener);
        // When no mobile number is saved, the field is sent empty.
        params.put("mobile", activity.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("mobile", ""));
        params.put("amount", amount);
        params.put("transactionTag", activity.transactionTag);
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }
}
