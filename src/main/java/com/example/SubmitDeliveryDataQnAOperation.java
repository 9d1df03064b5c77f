/*
 * Submits filled delivery data form answers. The constructor POSTs the widget array, qna id and
 * request id to one fixed marketplace endpoint, and the outcome goes to the hosting context
 * through ISubmitFormOperation. Success ignores the reply body and only signals completion, while
 * failure calls the error callback. The context must implement that interface or the casts throw.
 */
package com.example;

import com.android.volley.Request.Method;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Operation to submit delivery data form.
 */

public final class SubmitDeliveryDataQnAOperation extends BaseOperation {
    private final JSONArray widgetArray;
    private final String qnaId;
    private final String requestId;

    public SubmitDeliveryDataQnAOperation(JSONArray widgetArray, String qnaId, String requestId) {
        this.widgetArray = widgetArray;
        this.qnaId = qnaId;
        this.requestId = requestId;
        String url = ApiConfig.BASE_URL + "marketplace/delivery/submitDeliveryDataQnA";
        this.request = new AuthenticatedJsonRequest(Method.POST, url, createBody(), getSuccessListener(), getErrorListener());
    }

    /**
     * The body keys are snake_case (widgets_data, qna_id, request_id), unlike the camelCase keys
     * of the delivery data fetch. A JSONException is rethrown unchecked.
     */
    private final JSONObject createBody() {
        try {
            JSONObject jsonObject;
            jsonObject = new JSONObject();
            jsonObject.put("widgets_data", widgetArray);
            jsonObject.put("qna_id", qnaId);
            jsonObject.put("request_id", requestId);
            return jsonObject;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        SubmitFormOperation.ISubmitFormOperation baseFormCallback = (SubmitFormOperation.ISubmitFormOperation) getContext();
        if (baseFormCallback != null) {
            baseFormCallback.onErrorSubmitFormOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(@NotNull JSONObject data) {
        // The reply data is never read here. The callback is only told that the submission
        // succeeded, and true is returned.
        SubmitFormOperation.ISubmitFormOperation baseFormCallback = (SubmitFormOperation.ISubmitFormOperation) getContext();
        if (baseFormCallback != null) {
            baseFormCallback.onSuccessSubmitFormOperation();
        }
        return true;
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
