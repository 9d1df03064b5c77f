package com.example;

import com.braderia.kryonet.postman.RequestMethod;
import com.braderia.kryonet.postman.RequestPriority;

import java.util.Map;

import org.json.JSONObject;

/**
 * A postman request run in the background: its answer, or its error with the error's code and
 * body, goes to the HttpResponseListener under the request's identifier.
 */
public final class AsyncVolleyRequest extends SyncVolleyRequest {
    public AsyncVolleyRequest(final String identifier, RequestMethod requestMethod, Map<String, String> headers, String url, JSONObject body,
                              boolean shouldCache, HttpRetryPolicy retryPolicy, RequestPriority priority,
                              final HttpClientApi.HttpResponseListener httpResponseListener) {
        // Both success and error carry the identifier, so one listener can tell several requests
        // apart. With a null listener the answer is dropped.
        super(requestMethod, url, response -> {
            if (httpResponseListener != null) {
                httpResponseListener.onSuccess(identifier, response);
            }
        }, new ResponseErrorListener(identifier, httpResponseListener), headers, identifier, body, shouldCache, retryPolicy, priority);
    }
}
