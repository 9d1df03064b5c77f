/*
 * Submits generic QnA answers to an endpoint the caller gives and passes the server's reply to the
 * hosting context. The constructor always uses POST with the same body, and only the URL depends
 * on the endpoint. It is chosen as in the generic fetch, but with "Submit" appended for known
 * endpoints. Unlike the delivery submit, success hands the whole reply object to
 * onSubmitGenericForm, and errors go to onErrorSubmitFormOperation.
 */
package com.example;

import com.android.volley.Request.Method;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Operation to submit generic QNA form.
 */

public final class SubmitGenericQnaOperation extends BaseOperation {
    private final JSONArray widgetArray;
    private final String qnaId;
    private final String qnaEndpoint;

    public SubmitGenericQnaOperation(JSONArray widgetArray, String qnaId, String qnaEndpoint) {
        this.widgetArray = widgetArray;
        this.qnaId = qnaId;
        this.qnaEndpoint = qnaEndpoint;
        String url;
        // The null test comes first, so isKnownEndpoint is never given null, and a null endpoint
        // takes the "providers/" branch. For example, a known "abc/qna" gives BASE_URL +
        // "abc/qnaSubmit".
        if (this.qnaEndpoint != null && DimensionConverter.INSTANCE.isKnownEndpoint(this.qnaEndpoint)) {
            url = ApiConfig.BASE_URL + this.qnaEndpoint + "Submit";
        } else {
            url = ApiConfig.BASE_URL + "providers/" + this.qnaEndpoint;
        }

        this.request = new AuthenticatedJsonRequest(Method.POST, url, createBody(), getSuccessListener(), getErrorListener());

    }

    private final JSONObject createBody() {
        try {
            JSONObject jsonObject;
            jsonObject = new JSONObject();
            // Only widgets_data and qna_id are sent. Unlike the delivery submit, there is no
            // request id.
            jsonObject.put("widgets_data", widgetArray);
            jsonObject.put("qna_id", qnaId);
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
        SubmitFormOperation.ISubmitFormOperation baseFormCallback = (SubmitFormOperation.ISubmitFormOperation) getContext();
        if (baseFormCallback != null) {
            baseFormCallback.onSubmitGenericForm(data);
        }
        return true;
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
