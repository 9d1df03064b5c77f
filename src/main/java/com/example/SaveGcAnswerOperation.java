package com.example;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * POSTs the customer's answer to a gas confirmation question: the chosen button's key and the
 * tasks it covers.
 */
public final class SaveGcAnswerOperation extends BaseOperation {

    public SaveGcAnswerOperation(String requestId, String entityId, String key, List<String> tasks) {
        this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "providers/rndflow/customerinputscreen/save", createBody(requestId, entityId, key, tasks), getSuccessListener(), getErrorListener());
    }

    private static JSONObject createBody(String requestId, String entityId, String key, List<String> tasks) {
        JSONObject body = new JSONObject();
        try {
            body.put("request_id", requestId);
            body.put("entity_id", entityId);
            body.put("key", key);
            // Null tasks are sent as an empty array, so "tasks" is always in the body.
            body.put("tasks", tasks != null ? new JSONArray(tasks) : new JSONArray());
        } catch (JSONException e) {
            // JSONException becomes unchecked so the constructor can build the body inline without
            // declaring it.
            throw new IllegalStateException(e);
        }
        return body;
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        ISaveGcAnswerOperation listener = (ISaveGcAnswerOperation) getContext();
        if (listener != null) {
            listener.onSuccessSaveGcAnswerOperation();
        }
        return true;
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        ISaveGcAnswerOperation listener = (ISaveGcAnswerOperation) getContext();
        if (listener != null) {
            // The error's message is not passed on; the screen learns only that saving failed.
            listener.onErrorSaveGcAnswerOperation();
        }
    }

    public interface ISaveGcAnswerOperation extends IBaseOperation {
        void onSuccessSaveGcAnswerOperation();

        void onErrorSaveGcAnswerOperation();
    }
}
