package com.example;

import com.braderia.kryonet.postman.RequestMethod;
import com.braderia.kryonet.postman.RequestPriority;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

/**
 * The postman's HTTP client: runs a request in the background, waits for one, or uploads a file,
 * and answers through an HttpResponseListener under the request's identifier.
 */
public interface HttpClientApi {
    /**
     * Answers arrive through httpResponseListener tagged with identifier, so one listener can tell
     * several requests apart.
     */
    void executeAsynchronousRequest(String identifier, RequestMethod requestMethod, Map<String, String> headers, String url, JSONObject body,
                                    boolean shouldCache, boolean shouldPurgeCache, HttpRetryPolicy retryPolicy, RequestPriority priority,
                                    HttpResponseListener httpResponseListener);

    /**
     * Returns the response body, or null when the request failed.
     */
    String executeSynchronousRequest(String identifier, RequestMethod requestMethod, Map<String, String> headers, String url, JSONObject body,
                                     boolean shouldCache, boolean shouldPurgeCache, HttpRetryPolicy retryPolicy, RequestPriority priority,
                                     HttpResponseListener httpResponseListener);

    /**
     * The upload's start and progress go to progressListener by file name. The outcome still goes
     * to httpResponseListener under identifier.
     */
    void executeMultiPartRequest(String identifier, RequestMethod requestMethod, Map<String, String> headers, String url, File file,
                                 RequestPriority priority, HttpResponseListener httpResponseListener,
                                 HttpMultiPartProgressListener progressListener);

    interface HttpResponseListener {
        void onSuccess(String identifier, String response);

        /**
         * errorCode is the HTTP status or a local code (see VolleyExtensionsKt); error is the
         * response body, or null without one.
         */
        void onError(String identifier, int errorCode, String error);
    }

    /**
     * Hears a multipart upload's progress only. Success or failure comes through
     * HttpResponseListener.
     */
    interface HttpMultiPartProgressListener {
        void uploadStarted(String fileName);

        void uploadProgress(String fileName, int progressPercentage);
    }
}
