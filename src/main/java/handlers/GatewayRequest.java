/*
 * A thin ApiRequest that passes the method, URL and both listeners straight through and adds no
 * form parameters of its own.
 */
package handlers;

import calls.ApiRequest;

import com.android.volley.Response;

/** Request for the payment gateways' settings; method 0 is GET. */
public final class GatewayRequest extends ApiRequest {
    public GatewayRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
