// Stand-in for the networking library's request queue: a Volley RequestQueue that applies a
// request's retry policy as it queues it.
package requests;

import calls.ApiRequest;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;

public final class RequestPipeline extends RequestQueue {
    public RequestPipeline(Cache cache, Network network) {
        super(cache, network);
    }

    public void add(ApiRequest request) {
        if (request.retryPolicy != null) {
            request.setRetryPolicy(request.retryPolicy);
        }
        super.add(request);
    }
}
