/*
 * Sends an authenticated POST to the subscription-details endpoint and routes the outcome back to
 * the attached context, tagged with the page type. The constructor assigns both fields before it
 * calls createBody and builds the request at once, so the body depends on that order. On success
 * the context's callback receives the raw response JSON, and on failure dispatchResult forwards
 * the API error. When getContext returns null, both results are dropped.
 */
package com.example;

import com.android.volley.Request;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class GetSubscriptionV2WidgetsOperation extends BaseOperation {

    private final JSONObject queryParams;
    private final String pageType;


    /**
     * Reparses the query parameters, or "{}" when they are null, into a new JSONObject, so adding
     * the flag leaves the caller's object unchanged; e.g. {"page":2} becomes
     * {"page":2,"is_subs_loki_enabled":true}.
     */
    private final JSONObject createBody() {
        JSONObject paramsObject;
        String str;
        String defaultJson = "{}";
        try {
            JSONObject params = this.queryParams;
            if (params != null) {
                str = params.toString();
            } else {
                str = defaultJson;
            }
            if (str == null) {
                str = defaultJson;
            }
            paramsObject = new JSONObject(str);
            paramsObject.put((String) "is_subs_loki_enabled", true);
            return paramsObject;
        } catch (Throwable th) {
            // Any failure, including a JSONException from parsing, propagates as the original
            // throwable instead of being wrapped.
            throw rethrow(th);
        }
    }

    @Override
    protected void dispatchResult(UCApiError apiError) {
        IGetSubscriptionV2WidgetsOperation it = (IGetSubscriptionV2WidgetsOperation) getContext();
        if (it != null) {
            it.onErrorGetSubscriptionV2WidgetsOperation(this.pageType, apiError);
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject json) {
        Intrinsics.checkNotNullParameter(json, "data");
        IGetSubscriptionV2WidgetsOperation it = (IGetSubscriptionV2WidgetsOperation) getContext();
        if (it != null) {
            try {
                it.onSuccessGetSubscriptionV2WidgetsOperation(this.pageType, json);
            } catch (Exception e) {
                // An exception thrown by the callback is caught here and reported to the base
                // class as false.
                return false;
            }
        }
        return true;
    }

    public GetSubscriptionV2WidgetsOperation(String pageType, JSONObject queryParams) {
        Intrinsics.checkNotNullParameter(pageType, "pageType");
        this.pageType = pageType;
        this.queryParams = queryParams;
        AuthenticatedJsonRequest create = new AuthenticatedJsonRequest( Request.Method.POST, ApiConfig.BASE_URL + "supply/subscription/getSubscriptionDetails", createBody(),  getSuccessListener(), getErrorListener());
        this.request = create;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }

    public interface IGetSubscriptionV2WidgetsOperation extends IBaseOperation {
        void onErrorGetSubscriptionV2WidgetsOperation(String pageType, UCApiError apiError);

        void onSuccessGetSubscriptionV2WidgetsOperation(String pageType, JSONObject jsonData);
    }
}
