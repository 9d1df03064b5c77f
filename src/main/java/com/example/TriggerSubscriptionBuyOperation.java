/*
 * Sends an authenticated POST to the subscription-buy endpoint and reports the outcome to the
 * attached context. The body holds the optional query parameters plus an is_subs_loki_enabled
 * flag, built when the constructor creates the request. A failure reaches the context only as a
 * bare error callback, without the API error. A success hands over the response's query_params
 * object, which may be null.
 */
package com.example;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TriggerSubscriptionBuyOperation extends BaseOperation {

    private final JSONObject queryParams;

    /**
     * Reparses queryParams, or "{}" when it is null, into a new object, so adding the flag leaves
     * the caller's object unchanged; e.g. null yields {"is_subs_loki_enabled":true}.
     */
    private final JSONObject createBody() throws JSONException {
        String str;
        String defaultJson = "{}";
        JSONObject it = this.queryParams;
        if (it != null) {
            str = it.toString();
        } else {
            str = defaultJson;
        }
        if (str == null) {
            str = defaultJson;
        }
        JSONObject body = new JSONObject(str);
        body.put("is_subs_loki_enabled", true);
        return body;
    }


    @Override
    protected void dispatchResult(UCApiError apiError) {
        ITriggerSubscriptionBuyOperation it = (ITriggerSubscriptionBuyOperation) getContext();
        if (it != null) {
            it.onErrorTriggerSubscriptionBuyOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject json) {
        Intrinsics.checkNotNullParameter(json, "data");
        // optJSONObject gives null when query_params is absent or not an object, and the callback
        // receives that null.
        JSONObject responseQueryParams = json.optJSONObject("query_params");
        ITriggerSubscriptionBuyOperation it = (ITriggerSubscriptionBuyOperation) getContext();
        if (it != null) {
            try {
                it.onSuccessTriggerSubscriptionBuyOperation(responseQueryParams);

            } catch (Exception e) {
                // An exception from the callback is caught and reported to the base class as
                // false.
                return false;
            }
        }
        return true;
    }

    public TriggerSubscriptionBuyOperation(JSONObject queryParams) throws JSONException {
        this.queryParams = queryParams;
        AuthenticatedJsonRequest create = new AuthenticatedJsonRequest( Request.Method.POST, ApiConfig.BASE_URL + "supply/subscription/triggerSubscriptionBuy", createBody(), getSuccessListener(), getErrorListener());
        this.request = create;
    }

    public interface ITriggerSubscriptionBuyOperation {
        void onErrorTriggerSubscriptionBuyOperation();

        void onSuccessTriggerSubscriptionBuyOperation(JSONObject queryParams);
    }

    public TriggerSubscriptionBuyOperation()  throws JSONException {
        this(null, 1, null);
    }

    /**
     * Default-argument bridge: bit 1 of i discards queryParams, so the no-argument constructor
     * sends a body holding only the flag.
     */
    public TriggerSubscriptionBuyOperation(JSONObject queryParams, int i, DefaultConstructorMarker marker) throws JSONException {
        this((i & 1) != 0 ? null : queryParams);
    }
}
