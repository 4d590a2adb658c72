// Stand-in for the networking library's retry policy: Volley's default retries and backoff with
// the given timeout (0 waits without limit).
package retry;

import com.android.volley.DefaultRetryPolicy;

public final class RetryConfig extends DefaultRetryPolicy {
    public RetryConfig(int timeoutMs) {
        super(timeoutMs, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    }
}
