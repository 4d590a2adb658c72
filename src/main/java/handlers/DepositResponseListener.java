/*
 * The success side of DepositMoney's requests. It runs after the loader is dismissed and the body
 * is parsed. A QR deposit answer, or any answer that failed, only shows the server's message. A
 * successful status answer saves the new wallet and shows it. A successful gateway answer saves
 * every gateway key and hides the apps that have no UPI id.
 */
package handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.talvavan.matka.Activity.DepositMoney;
import com.talvavan.matka.R;

import helpers.AppHelper;

import org.json.JSONObject;

/**
 * Answers of DepositMoney's requests: 0 the QR deposit, 1 the UPI payment's status, 2 the
 * gateways' settings.
 */
public final class DepositResponseListener implements Response.Listener<String> {
    /** The gateways' UPI ids and merchant names, under the names startUpiPayment reads. */
    static final String[] GATEWAY_KEYS = {"gpayUpi", "phonepeUpi", "upi", "merchant", "merchant_2", "merchant_3"};
    public final DepositMoney activity;
    public final int kind;

    public DepositResponseListener(DepositMoney activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        activity.loader.dismiss();
        JSONObject answer = AppHelper.parseAnswer(response);
        SharedPreferences prefs = activity.getSharedPreferences("matka", Context.MODE_PRIVATE);
        // Kind 0 returns here even when it succeeds, so a QR deposit answer never updates the
        // wallet.
        if (kind == 0 || !AppHelper.isSuccess(answer)) {
            Toast.makeText(activity, answer.optString("message"), Toast.LENGTH_SHORT).show();
            return;
        }
        switch (kind) {
            case 1: {
                String wallet = answer.optString("wallet");
                // Saved under the same "wallet" key that AppHelper writes after a successful coin
                // transfer.
                prefs.edit().putString("wallet", wallet).apply();
                activity.walletText.setText("₹ " + wallet);
                ((TextView) activity.findViewById(R.id.wallet)).setText(wallet);
                break;
            }
            case 2: {
                SharedPreferences.Editor editor = prefs.edit();
                // optString gives an empty string for a missing key, so an absent gateway setting
                // overwrites any value saved before.
                for (String key : GATEWAY_KEYS) {
                    editor.putString(key, answer.optString(key));
                }
                editor.apply();
                // An app without a UPI id can't be paid through.
                hideWhenEmpty(activity.upiOptionView, answer.optString("gpayUpi"));
                hideWhenEmpty(activity.phonepeOption, answer.optString("phonepeUpi"));
                hideWhenEmpty(activity.paytmOption, answer.optString("upi"));
                break;
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden option takes no room in the layout.
     */
    static void hideWhenEmpty(View option, String upiId) {
        option.setVisibility(upiId.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
