/*
 * Volley POST whose form fields are captured once in the constructor: the sender's number from the
 * "matka" preferences, and the receiver and coin count from TransferCoin's fields. getParams hands
 * Volley that fixed map when it builds the body.
 */
package network;

import android.content.Context;

import calls.ApiRequest;

import com.android.volley.Response;
import com.talvavan.matka.Activity.TransferCoin;

import java.util.HashMap;
import java.util.Map;

/** POST request that moves the typed coins from the signed-in user to the typed mobile number. */
public final class CoinTransferRequest extends ApiRequest {
    final Map<String, String> params = new HashMap<>();

    public CoinTransferRequest(TransferCoin tx, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, "https://app.example/adni/api/transfer_coin.php", listener, errorListener);
        // An empty string is sent when no "mobile" value has been saved.
        params.put("mobile", tx.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("mobile", ""));
        // The fields are read when the request is built, so edits made afterwards are not sent.
        params.put("receiver", tx.mobileField.getText().toString());
        params.put("coins", tx.coinsField.getText().toString());
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }
}
