/*
 * The failure side of DepositMoney's three requests. It dismisses the shared loader and toasts the
 * message stored at the index given by kind.
 */
package handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvavan.matka.Activity.DepositMoney;

/**
 * Errors of DepositMoney's requests: 0 the payment request, 1 the payment's status, 2 the
 * gateways' settings.
 */
public final class DepositErrorListener implements Response.ErrorListener {
    /**
     * Indexed by kind, so this order must match kinds 0 to 2; a kind of 3 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    static final String[] MESSAGES = {"Payment request failed", "Could not check the payment", "Could not load the payment options"};
    public final DepositMoney activity;
    public final int kind;

    public DepositErrorListener(DepositMoney activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loader.dismiss();
        Toast.makeText(activity, MESSAGES[kind], Toast.LENGTH_SHORT).show();
    }
}
