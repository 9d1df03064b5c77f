/*
 * Carries the fixed settings of one outgoing request (a contract model, an optional JSON body and
 * file, headers, two cache flags, a priority and a retry policy) and leaves turning the raw
 * response text into a T to each subclass. The constructor sets every field once. The final
 * getters return the fields as stored, and subclasses cannot override them.
 */
package com.example;

import com.braderia.kryonet.postoffice.client.RequestPriority;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractRequest<T> {

    /**
     * Each subclass supplies the conversion from the response string to the T that the contract's
     * type parameter names.
     */
    public abstract T parseResponse(String response);
    private final RequestContractBaseModel<T> requestContract;
    private final JSONObject body;
    private final File file;
    private final Map<String, String> headers;
    private final boolean shouldCache;
    private final boolean shouldPurgeCache;
    private final RequestPriority requestPriority;
    private final RetryPolicy2 retryPolicy;

    public AbstractRequest(RequestContractBaseModel<T> requestContract, JSONObject body, Map<String,String> headers, File file, boolean shouldCache, boolean shouldPurgeCache, RequestPriority requestPriority, RetryPolicy2 retryPolicy) {
        // Each check throws, naming the parameter, when one of these four arguments is null, so a
        // bad request fails at construction. Body and file go unchecked and may be null.
        Intrinsics.checkNotNullParameter(requestContract, "requestContract");
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(requestPriority, "requestPriority");
        Intrinsics.checkNotNullParameter(retryPolicy, "retryPolicy");

        this.requestContract = requestContract;
        this.body = body;
        this.file = file;
        // The map is stored as given, not copied, so later changes the caller makes to it show
        // through getHeaders.
        this.headers = headers;
        this.shouldCache = shouldCache;
        this.shouldPurgeCache = shouldPurgeCache;
        this.requestPriority = requestPriority;
        this.retryPolicy = retryPolicy;
    }

    public final RequestContractBaseModel<T> getRequestContract() {
        return this.requestContract;
    }

    public final JSONObject getBody() {
        return this.body;
    }

    public final File getFile() {
        return this.file;
    }

    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    public final boolean getShouldCache() {
        return this.shouldCache;
    }

    public final boolean getShouldPurgeCache() {
        return this.shouldPurgeCache;
    }

    public final RequestPriority getRequestPriority() {
        return this.requestPriority;
    }

    public final RetryPolicy2 getRetryPolicy() {
        return this.retryPolicy;
    }

}
