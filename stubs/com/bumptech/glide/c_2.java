// Stand-in for the request queue factory of the networking library: one started Volley queue per
// application. With the system property api.base set, every URL under the app's API prefix is
// sent to that base instead.
package com.bumptech.glide;

import android.content.Context;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

import requests.RequestPipeline;

public final class c_2 {
    static final String API_PREFIX = "https://app.example/adni/api/";
    static RequestPipeline pipeline;
    static Context application;

    public static synchronized RequestPipeline m(Context context) {
        Context app = context.getApplicationContext();
        if (pipeline == null || application != app) {
            if (pipeline != null) {
                pipeline.stop();
            }
            String base = System.getProperty("api.base");
            HurlStack stack = base == null ? new HurlStack() : new HurlStack(
                    url -> url.startsWith(API_PREFIX) ? base + url.substring(API_PREFIX.length()) : url);
            pipeline = new RequestPipeline(new NoCache(), new BasicNetwork(stack));
            pipeline.start();
            application = app;
        }
        return pipeline;
    }
}
