/*
 * Base for network operations: a caller attaches an ApiContext, held only weakly, and the
 * subclass-built Volley request is queued, or a default UCApiError is dispatched when no request
 * exists. getSuccessListener and getErrorListener supply the request's callbacks; the success path
 * hands unwrapped success data to doOnSuccess, while server-flagged errors, empty or unhandled
 * bodies and Volley failures all go through deliverResult, which builds a UCApiError carrying the
 * current requestMode and passes it to dispatchResult. A performance trace keyed by getEventId
 * starts when the request is queued and stops on the success or error event.
 */
package com.example;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.lang.ref.WeakReference;
import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * BaseOperation is the abstract class all the Data Operations being called on the network layer
 * classes are inheriting.<br />
 * Typical flow of operations. <br >
 *
 * - Attach the object to an {@link ApiContext}<br />
 * - If there is a request, execute that. <br />
 * - If there is no request, dispatch the default {@link UCApiError}
 */
public abstract class BaseOperation {
    /**
     * Weak so a queued request doesn't keep the attached context alive; getContext can therefore
     * return null later.
     */
    private WeakReference<ApiContext> contextRef;
    /**
     * Starts null and is only ever set, never cleared: "CUSTOM" by attachContext for
     * CustomHandleApiError operations, "SILENT" by the silent variants, so a later attachContext
     * leaves an earlier "SILENT" in place.
     */
    private String requestMode;
    /**
     * Must be assigned by the subclass before any execute or attach call; while it is null,
     * execution dispatches the default error instead of queueing.
     */
    protected JsonObjectRequest request;

    protected final Response.Listener<JSONObject> getSuccessListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Runs for every body reaching this listener, isError bodies included, so the
                // trace records 200 and stops here for those too.
                notifySuccess(BaseOperation.this);
                if (response != null) {
                    if (response.optBoolean("isError")) {
                        // The whole body goes to deliverResult with code 200, so the message and
                        // silent flag are read from its own keys.
                        notifyErrorWithResponse(BaseOperation.this, 200, response);
                        return;
                    } else {
                        try {
                            // Only the unwrapped success data reaches doOnSuccess; null data, a
                            // false return or a thrown exception (logged) all fall through to the
                            // 2004 error below.
                            JSONObject successData = AppUtils2.getSuccessData(response);
                            if (successData != null) {
                                if (doOnSuccess(successData)) {
                                    return;
                                }
                            }
                        } catch (Exception exception) {
                            AppUtils2.logHandledException(exception);
                        }
                    }
                }

                // Empty or unhandled response
                notifyErrorWithResponse(BaseOperation.this, 2004, null);
            }
        };
    }

    protected final Response.ErrorListener getErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError errorIn) {
                Intrinsics.checkNotNullExpressionValue(errorIn, "errorIn");
                int errorCodeFromVolleyError = ErrorHelpersKt.getErrorCodeFromVolleyError(errorIn);
                // The trace is stopped first, then the error is delivered with Volley's raw
                // NetworkResponse, whose bytes convertResponseToJSON parses; with no response the
                // error carries an empty JSON object.
                BaseOperation.notifyError(BaseOperation.this, errorCodeFromVolleyError);
                BaseOperation.notifyErrorWithResponse(BaseOperation.this, errorCodeFromVolleyError, errorIn.networkResponse);
            }
        };
    }

    /**
     * Hands the error to the operation; operations override this or sendOnErrorCallback.
     */
    protected void dispatchResult(UCApiError error) {
        sendOnErrorCallback(error);
    }

    /**
     * Empty by default, so an operation that overrides neither this nor dispatchResult drops every
     * error.
     */
    protected void sendOnErrorCallback(UCApiError error) {
    }

    /**
     * @return true if the data was handled; otherwise a 2004 error is dispatched
     */
    protected abstract boolean doOnSuccess(JSONObject responseJSON) throws ParseException, JSONException;

    private void deliverResult(int errorCode, Object errorResponse) {
        JSONObject responseJSON = convertResponseToJSON(errorResponse);
        // In the 2004 case the response is null, so responseJSON is an empty object: not silent
        // and with message "".
        UCApiError result = UCApiError.Companion.create(errorCode, responseJSON, ErrorHelpersKt.isSilentFromServer(responseJSON),
                ErrorHelpersKt.getMessageFromResponse(responseJSON), requestMode);
        // The message read from the response is set on the dispatched error.
        result.setMessage(ErrorHelpersKt.getMessageFromResponse(responseJSON));
        dispatchResult(result);
    }


    /**
     * Method called from outside to attach the context, anything that implements
     * {@link ApiContext}, and execute the request.
     */
    public void attachContext(final ApiContext strongContext) {
        Intrinsics.checkNotNullParameter(strongContext, "strongContext");
        contextRef = new WeakReference<ApiContext>(strongContext);
        // Checks the operation itself; other operations keep whatever mode they already have.
        if (this instanceof CustomHandleApiError) {
            requestMode = "CUSTOM";
        }
        executeRequest();
    }

    public final void attachContextSilently(ApiContext strongContext) {
        Intrinsics.checkNotNullParameter(strongContext, "strongContext");
        this.contextRef = new WeakReference<ApiContext>(strongContext);
        this.requestMode = "SILENT";
        executeRequest();
    }

    /**
     * The form most callers use: attachContext(strongContext).
     */
    public final void execute(ApiContext strongContext) {
        attachContext(strongContext);
    }

    /**
     * Runs the request with no context attached, in the mode already set.
     */
    public final void execute() {
        // Attaches no context; getContext still returns one set by an earlier attach, if it is
        // still reachable.
        executeRequest();
    }

    public final void executeSilently() {
        requestMode = "SILENT";
        executeRequest();
    }

    private void executeRequest() {
        if (request == null) {
            dispatchResult(UCApiError.Companion.createDefault());
            return;
        }
        if (request != null) {
            // Keeps responses out of Volley's cache on every run.
            request.setShouldCache(false);
        }

        // Starts the trace that sendEventOnSuccess or sendEventOnError later stops under the same
        // event id.
        sendEventOnExecute();

        AppManager.getInstance().addToRequestQueue(request);
    }

    /**
     * Returns the context attached to the operation object. Can return null if
     * no context was attached or it has been garbage collected.
     */
    public final ApiContext getContext() {
        ApiContext apiContext;
        final WeakReference<ApiContext> weakReference = this.contextRef;
        if (weakReference == null) {
            apiContext = null;
        } else {
            Intrinsics.checkNotNull(weakReference);
            apiContext = weakReference.get();
        }
        return apiContext;
    }

    /**
     * Example: a NetworkResponse with bytes {"error":{"message":"x"}} parses to that object; a
     * JSONObject is returned as it is; null, other types or unparsable bytes (logged) give an
     * empty object.
     */
    private JSONObject convertResponseToJSON(Object response) {
        JSONObject parsedBody = new JSONObject();
        try {
            if (response instanceof NetworkResponse) {
                parsedBody = new JSONObject(new String(((NetworkResponse) response).data, Charsets.UTF_8));
            }
        } catch (Exception exc) {
            AppUtils2.logHandledException(exc);
        }
        return response instanceof JSONObject ? (JSONObject) response : parsedBody;
    }

    /**
     * Calling cancel on the request
     */
    public final void cancelRequest() {
        if (request != null) {
            request.cancel();
        }
    }

    private void crashlyticsLog(String message) {
        if (request != null && request.getUrl() != null) {
            AppUtils2.logBreadcrumb(message);
        }
    }

    /**
     * Example: class FetchLeads with hash code 42 gives "FetchLeads42"; the same object always
     * yields the same id, which pairs each trace start with its stop.
     */
    private String getEventId() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append(hashCode());
        return sb.toString();
    }

    private void sendEventOnExecute() {
        String url = null;
        JsonObjectRequest currentRequest = request;
        if (currentRequest != null) {
            url = currentRequest.getUrl();
        }
        // A null URL is joined as text, giving "null queued".
        AppUtils2.logBreadcrumb(Intrinsics.stringPlus(url, (Object) " queued"));
        PerformanceTracker.startTrace(getEventId(), PerformanceTriggers.APP_API_LOAD);
        PerformanceTracker.putAttribute(getEventId(), PerformanceAnalyticsParams.PERFORMANCE_API_PATH, request == null ? null : request.getUrl());
    }

    private void sendEventOnError(int errorCode) {
        String url = null;
        JsonObjectRequest currentRequest = request;
        if (currentRequest != null) {
            url = currentRequest.getUrl();
        }
        crashlyticsLog(Intrinsics.stringPlus(url, (Object) " response error"));
        // The code is recorded before the stop so it belongs to the finished trace.
        PerformanceTracker.putAttribute(getEventId(), PerformanceAnalyticsParams.PERFORMANCE_API_RESP_CODE, String.valueOf(errorCode));
        PerformanceTracker.stopTrace(getEventId());
    }

    private void sendEventOnSuccess() {
        String url = null;
        JsonObjectRequest currentRequest = request;
        if (currentRequest != null) {
            url = currentRequest.getUrl();
        }
        crashlyticsLog(Intrinsics.stringPlus(url, (Object) " response success"));
        PerformanceTracker.putAttribute(getEventId(), PerformanceAnalyticsParams.PERFORMANCE_API_RESP_CODE, "200");
        PerformanceTracker.stopTrace(getEventId());
    }

    /**
     * Static entry points the listeners call; notifyError only updates tracking, while
     * notifyErrorWithResponse builds and dispatches the UCApiError.
     */
    public static final void notifySuccess(BaseOperation operation) {
        operation.sendEventOnSuccess();
    }

    public static final void notifyError(BaseOperation operation, int errorCode) {
        operation.sendEventOnError(errorCode);
    }

    public static final void notifyErrorWithResponse(BaseOperation operation, int errorCode, Object errorResponse) {
        operation.deliverResult(errorCode, errorResponse);
    }
}
