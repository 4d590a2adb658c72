/*
 * Combines static helpers for parsing answers with a success listener for each request.
 * parseAnswer turns any body into a JSONObject and substitutes a failed answer for text that is
 * not JSON, so isSuccess and dataList never throw on bad text. Each listener kind dismisses its
 * owner's loader, toasts the server's message and acts only on success. The ForgotPassword reset
 * takes two rounds, linked through the submitted flag that ActivityRequest also reads.
 */
package helpers;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.talvavan.matka.Activity.ForgotPassword;
import com.talvavan.matka.Activity.TransferCoin;

import java.util.ArrayList;
import java.util.Map;

import locale.LocaleHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the app's settings and the server's answers. As a request listener its kind says whose
 * answer it handles: 14 TransferCoin's transfer, 29 ForgotPassword's reset.
 */
public final class AppHelper implements Response.Listener<String> {
    public final int kind;
    public final Object owner;

    public AppHelper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind -1 matches no case in onResponse, so such an instance only serves getLanguage.
     */
    public static AppHelper from(Context context) {
        return new AppHelper(-1, context);
    }

    public String getLanguage() {
        // The cast needs owner to be a Context, which from guarantees.
        return LocaleHelper.getSavedLanguage((Context) owner);
    }

    /** The server's answer; one that is no JSON reads as a failure. */
    public static JSONObject parseAnswer(String response) {
        try {
            return new JSONObject(response);
        } catch (JSONException e) {
            // The substitute has status "failed", so isSuccess returns false and its message is
            // what the listeners toast.
            return new JSONObject(Map.of("status", "failed", "message", "Invalid answer from server"));
        }
    }

    public static boolean isSuccess(JSONObject answer) {
        // Only the exact lowercase "success" counts; a missing status reads as an empty string and
        // fails.
        return "success".equals(answer.optString("status"));
    }

    /** The objects of the answer's "data" list. */
    public static ArrayList<Object> dataList(String response) {
        ArrayList<Object> items = new ArrayList<>();
        JSONArray data = parseAnswer(response).optJSONArray("data");
        // A missing or non-array "data" gives an empty list; an entry that is not an object, such
        // as a number, is added as null.
        for (int i = 0; data != null && i < data.length(); i++) {
            items.add(data.optJSONObject(i));
        }
        return items;
    }

    @Override
    public void onResponse(String response) {
        JSONObject answer = parseAnswer(response);
        switch (kind) {
            case 14: {
                TransferCoin tx = (TransferCoin) owner;
                tx.loadingDialog.dismiss();
                Toast.makeText(tx, answer.optString("message"), Toast.LENGTH_SHORT).show();
                if (isSuccess(answer)) {
                    // Only a successful transfer saves the returned wallet and closes the screen;
                    // after a failure the user stays on it.
                    tx.getSharedPreferences("matka", Context.MODE_PRIVATE).edit()
                            .putString("wallet", answer.optString("wallet")).apply();
                    tx.finish();
                }
                break;
            }
            case 29: {
                ForgotPassword fx = (ForgotPassword) owner;
                fx.loader.dismiss();
                Toast.makeText(fx, answer.optString("message"), Toast.LENGTH_SHORT).show();
                // The first success asks for the new password; the second one ends the reset.
                if (isSuccess(answer) && fx.submitted) {
                    fx.finish();
                } else if (isSuccess(answer)) {
                    // From now on ActivityRequest also sends the new password, and the next
                    // success closes the screen.
                    fx.submitted = true;
                    fx.newPasswordField.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }
}
