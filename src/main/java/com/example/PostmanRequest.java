package com.example;

import com.braderia.kryonet.postman.RequestMethod;
import com.braderia.kryonet.postman.RequestPriority;
import com.braderia.kryonet.postman.RequestType;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

/**
 * One request handed to the postman (PostmanClient), in the postman's own terms.
 */
public final class PostmanRequest {
    private final String identifier;
    private final RequestType requestType;
    private final RequestMethod requestMethod;
    private final Map<String, String> headers;
    private final String url;
    private final JSONObject body;
    private final File file;
    /**
     * Both cache flags are passed through as given; nothing here checks them against each other.
     */
    private final boolean shouldCache;
    private final boolean shouldPurgeCache;
    private final HttpRetryPolicy retryPolicy;
    private final RequestPriority priority;
    /**
     * Told of success or error with the identifier; progressListener may be null when no upload
     * progress is wanted.
     */
    private final HttpClientApi.HttpResponseListener listener;
    private final HttpClientApi.HttpMultiPartProgressListener progressListener;

    /**
     * Arguments are positional and the two cache booleans sit side by side, so swapping them still
     * compiles but changes caching. Headers, body and file are kept by reference, so later changes
     * to them show through.
     */
    public PostmanRequest(String identifier, RequestType requestType, RequestMethod requestMethod, Map<String, String> headers, String url,
                          JSONObject body, File file, boolean shouldCache, boolean shouldPurgeCache, HttpRetryPolicy retryPolicy,
                          RequestPriority priority, HttpClientApi.HttpResponseListener listener,
                          HttpClientApi.HttpMultiPartProgressListener progressListener) {
        this.identifier = identifier;
        this.requestType = requestType;
        this.requestMethod = requestMethod;
        this.headers = headers;
        this.url = url;
        this.body = body;
        this.file = file;
        this.shouldCache = shouldCache;
        this.shouldPurgeCache = shouldPurgeCache;
        this.retryPolicy = retryPolicy;
        this.priority = priority;
        this.listener = listener;
        this.progressListener = progressListener;
    }

    public String getIdentifier() {
        return identifier;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public RequestMethod getRequestMethod() {
        return requestMethod;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getUrl() {
        return url;
    }

    public JSONObject getBody() {
        return body;
    }

    public File getFile() {
        return file;
    }

    public boolean getShouldCache() {
        return shouldCache;
    }

    public boolean getShouldPurgeCache() {
        return shouldPurgeCache;
    }

    public HttpRetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public RequestPriority getPriority() {
        return priority;
    }

    public HttpClientApi.HttpResponseListener getListener() {
        return listener;
    }

    public HttpClientApi.HttpMultiPartProgressListener getProgressListener() {
        return progressListener;
    }
}
