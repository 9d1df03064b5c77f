package com.example;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.braderia.kryonet.postman.RequestMethod;
import com.braderia.kryonet.postman.RequestPriority;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * The postman's Volley request: sends the JSON body with the given headers and delivers the
 * response body as a string to its listener.
 */
public class SyncVolleyRequest extends Request<String> {
    private final Response.Listener<String> listener;
    private final Map<String, String> headers;
    private final String identifier;
    private final JSONObject body;
    private final RequestPriority priority;

    public SyncVolleyRequest(RequestMethod requestMethod, String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
                             Map<String, String> headers, String identifier, JSONObject body, boolean shouldCache,
                             HttpRetryPolicy retryPolicy, RequestPriority priority) {
        // The postman's method is mapped to Volley's int method code before the base request is
        // built.
        super(VolleyExtensionsKt.getVolleyRequestMethod(requestMethod, requestMethod), url, errorListener);
        this.listener = listener;
        this.headers = headers;
        this.identifier = identifier;
        this.body = body;
        this.priority = priority;
        // This decides whether Volley may store the response in its cache and serve it from there.
        setShouldCache(shouldCache);
        // Without a policy of its own the request keeps Volley's default one.
        if (retryPolicy != null) {
            // Timeout and retry count come from the given policy. The backoff multiplier stays
            // Volley's default.
            setRetryPolicy(new CustomRetryPolicy(retryPolicy.getTimeOutMilliSeconds(), retryPolicy.getRetryCount(), DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        }
    }

    public final String getIdentifier() {
        return identifier;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getBodyContentType() {
        // This matches getBody, which encodes the JSON as UTF-8.
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        // No body is sent when none was given.
        return body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Priority getPriority() {
        // A request without a priority runs at Volley's normal priority.
        if (priority == null) {
            return Priority.NORMAL;
        }
        // The mapped value indexes Priority by ordinal, so it must lie in 0 to 3 (LOW to
        // IMMEDIATE).
        return Priority.values()[VolleyExtensionsKt.getVolleyPriority(priority, priority)];
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // The charset comes from Content-Type, with UTF-8 when the header names none.
        String charset = HttpHeaderParser.parseCharset(response.headers, "UTF-8");
        try {
            return Response.success(new String(response.data, charset), HttpHeaderParser.parseCacheHeaders(response));
        } catch (java.io.UnsupportedEncodingException e) {
            return Response.success(new String(response.data, StandardCharsets.UTF_8), HttpHeaderParser.parseCacheHeaders(response));
        }
    }

    @Override
    protected void deliverResponse(String response) {
        // Without a listener the response is dropped.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
