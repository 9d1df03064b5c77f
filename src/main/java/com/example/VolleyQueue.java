/*
 * Holds one app-wide Volley RequestQueue, created on first use, and adds requests to it with a
 * fixed retry policy and tag.
 */
package com.example;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class VolleyQueue {
    private static VolleyQueue instance;
    private static Context appContext;
    private RequestQueue requestQueue;

    private VolleyQueue() {

    }

    public static VolleyQueue getInstance(Context context) {
        if (context != null) {
            // Each non-null context replaces the stored one, and a null context keeps the previous
            // value.
            appContext = context;
        }
        if (instance == null) {
            instance = new VolleyQueue();
        }
        return instance;
    }

    /**
     * The context is used only when the queue is first created; later calls return the existing
     * queue.
     */
    public RequestQueue getRequestQueue(Context mainactivity) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(mainactivity);
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        // A 30-second timeout and one retry; Volley grows the timeout by the multiplier, so the
        // retry waits up to 60 seconds.
        request.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0f
        ));
        // The shared tag lets all these requests be cancelled together with cancelAll("Volley").
        request.setTag("Volley");
        // A non-null context must have been stored by getInstance before the first add, because it
        // is used to create the queue.
        getRequestQueue(appContext).add(request);
    }
}
