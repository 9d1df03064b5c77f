/*
 * Network operation that posts a refund-request JSON to a fixed endpoint under the configured base
 * URL. The outcome is routed to the context, which must implement the nested callback interface.
 * The request is built once in the constructor with the base class's success and error listeners,
 * and the overridden hooks below forward each result.
 */
package com.example;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitRefundRequestOperation extends BaseOperation {
    public interface ISubmitRefundRequestOperation extends IBaseOperation {
        void onErrorSubmitRefundRequestOperation(UCApiError error);

        void onSuccessSubmitRefundRequestOperation(JSONObject data);
    }

    public SubmitRefundRequestOperation(JSONObject refundRequestJson) {
        Intrinsics.checkNotNullParameter(refundRequestJson, "refundRequestJson");
        String url = ApiConfig.baseUrl + "supply/inventory/helpCentre/submitOrderRefundDetails";
        this.request = new AuthenticatedJsonRequest(1, url, refundRequestJson, getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The cast throws ClassCastException when a context is attached that does not implement
        // the callback interface.
        ISubmitRefundRequestOperation context = (ISubmitRefundRequestOperation) getContext();
        if (context != null) {
            ((ISubmitRefundRequestOperation) context).onSuccessSubmitRefundRequestOperation(data);
            return true;
        }
        // The method reports success even when no context is attached, so a missing listener is
        // not treated as a failure.
        return true;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        ISubmitRefundRequestOperation context = (ISubmitRefundRequestOperation) getContext();
        // With no context attached, the error is dropped without any notice.
        if (context != null) {
            ((ISubmitRefundRequestOperation) context).onErrorSubmitRefundRequestOperation(error);
        }
    }
}
