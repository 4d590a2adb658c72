// Stand-in for the networking library's string request: a Volley StringRequest whose retry
// policy is set as a field before it is queued.
package calls;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;

public class ApiRequest extends StringRequest {
    public RetryPolicy retryPolicy;

    public ApiRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
