/*
 * Builds a POST request whose form fields depend on kind. Kinds 0 and 1 send an empty map. Kind 2
 * reads ForgotPassword's fields once, at construction, so a request built before submitted becomes
 * true sends only the mobile number.
 */
package handlers;

import android.app.Activity;

import calls.ApiRequest;

import com.android.volley.Response;
import com.talvavan.matka.Activity.ForgotPassword;

import java.util.HashMap;
import java.util.Map;

/**
 * POST request of a screen; kind says whose and so which fields it sends: 0 ChartMenu and
 * 1 DelhiJodiMarkets none, 2 ForgotPassword the mobile number, and the new password once submitted.
 */
public final class ActivityRequest extends ApiRequest {
    // Read from the fields here, on the main thread; Volley asks for them on its own thread.
    final Map<String, String> params = new HashMap<>();

    public ActivityRequest(Activity activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int kind) {
        super(Method.POST, url, listener, errorListener);
        switch (kind) {
            case 2: {
                ForgotPassword fx = (ForgotPassword) activity;
                // The number is trimmed, so spaces around it never reach the server; the password
                // is sent exactly as typed.
                params.put("mobile", fx.mobileField.getText().toString().trim());
                if (fx.submitted) {
                    params.put("password", fx.newPasswordField.getText().toString());
                }
                break;
            }
        }
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }
}
