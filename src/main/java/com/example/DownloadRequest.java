package com.example;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Collections;
import java.util.Map;

/**
 * A file download over Volley: the raw bytes of the answer go to the FileDownloadListener with the
 * answer's headers, a failure to its error side. Downloads are not kept in Volley's cache.
 */
public class DownloadRequest extends Request<byte[]> {
    private final FileDownloadListener listener;
    private final Map<String, String> params;
    private Map<String, String> responseHeaders = Collections.emptyMap();

    public DownloadRequest(int method, String url, FileDownloadListener listener, Map<String, String> params) {
        // The same listener also takes Volley's errors.
        super(method, url, listener);
        this.listener = listener;
        this.params = params;
        setShouldCache(false);
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley sends these as a form-encoded body, so they only take effect on methods with a
        // body, such as POST.
        return params;
    }

    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        // When headers are missing, the empty map set at construction is delivered.
        if (response.headers != null) {
            responseHeaders = response.headers;
        }
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(byte[] response) {
        listener.onResponse(responseHeaders, response);
    }
}
