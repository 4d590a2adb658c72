// Stand-in for the networking library's request queue: a Volley RequestQueue that applies a
// request's retry policy as it queues it, one started queue per application. With the system
// property api.base set, every URL under the app's API prefix is sent to that base instead.
package requests;

import android.content.Context;

import calls.ApiRequest;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

public final class RequestPipeline extends RequestQueue {
    static final String API_PREFIX = "https://app.example/adni/api/";
    static RequestPipeline pipeline;
    static Context application;

    public RequestPipeline(Cache cache, Network network) {
        super(cache, network);
    }

    public static synchronized RequestPipeline of(Context context) {
        Context app = context.getApplicationContext();
        if (pipeline == null || application != app) {
            if (pipeline != null) {
                pipeline.stop();
            }
            String base = System.getProperty("api.base");
            HurlStack stack = base == null ? new HurlStack() : new HurlStack(
                    url -> url.startsWith(API_PREFIX) ? base + url.substring(API_PREFIX.length()) : url);
            // NoCache means no response is ever cached, whereas Volley.newRequestQueue builds a
            // disk cache.
            pipeline = new RequestPipeline(new NoCache(), new BasicNetwork(stack));
            pipeline.start();
            application = app;
        }
        return pipeline;
    }

    public void add(ApiRequest request) {
        if (request.retryPolicy != null) {
            request.setRetryPolicy(request.retryPolicy);
        }
        super.add(request);
    }
}
