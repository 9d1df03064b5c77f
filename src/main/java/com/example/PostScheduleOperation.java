package com.example;

import com.android.volley.Request;
import com.google.gson.Gson;

import models.GenericLokiToastDataModel;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Books an event slot: posts the event and slot ids and hands the server's reply to the
 * IPostScheduleOperation context.
 */
public final class PostScheduleOperation extends BaseOperation {

    /**
     * The attached context must implement this, or the casts in the callbacks throw
     * ClassCastException.
     */
    public interface IPostScheduleOperation extends IBaseOperation {

        /**
         * Called for every reply that reaches doOnSuccess, including ones with isSuccess false;
         * those never go to onErrorPostScheduleOperation.
         */
        void onSuccessPostScheduleOperation(boolean isSuccess, String message, GenericLokiToastDataModel successMessage);

        void onErrorPostScheduleOperation();

    }

    public PostScheduleOperation(String eventId, String slotId) {
        // A null id throws at once, before any request is built.
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(slotId, "slotId");
        String str = ApiConfig.baseUrl + "supply/eventScheduler/bookEvent";
        // Read once at construction; a language saved later does not change this request.
        String string = LocalPrefs.getString("language_key", "");
        JSONObject createBody = createBody(eventId, slotId);
        AuthenticatedJsonRequest nullable = new AuthenticatedJsonRequest(Request.Method.POST, str, createBody, getSuccessListener(), getErrorListener());
        // The server picks its reply language from this header; the value is empty when no
        // language is saved.
        nullable.addHeader("x-preferred-language", string);
        this.request = nullable;
    }

    private JSONObject createBody(String eventId, String slotId) {
        JSONObject body = new JSONObject();
        try {
            body.put("event_id", eventId);
            body.put("slot_id", slotId);
        } catch (JSONException e) {
            // A failed put is only logged, so the request still goes out with whatever fields were
            // set before it.
            ErrorLogger.logHandledException((Exception) e);
        }
        return body;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError uCApiError) {
        // Only network or server errors land here; a reply with success false goes to the success
        // callback instead.
        IPostScheduleOperation apiContext = (IPostScheduleOperation) getContext();
        if (apiContext != null) {
            apiContext.onErrorPostScheduleOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        // A null reply throws here rather than reaching the context.
        Intrinsics.checkNotNullParameter(data, "data");
        IPostScheduleOperation apiContext = (IPostScheduleOperation) getContext();
        // A reply without "success" counts as success; only an explicit false reports failure.
        boolean optBoolean = data.optBoolean("success", true);
        // Defaults to an empty string, never null, so the callback always gets a non-null message.
        String optString = data.optString("error_message", "");
        // A success_message that is not an object, such as a plain string, also reads as null.
        JSONObject optJSONObject = data.optJSONObject("success_message");
        // The success message is absent on failed responses; pass null then.
        GenericLokiToastDataModel genericLokiToastDataModel = optJSONObject != null
                ? new Gson().fromJson(optJSONObject.toString(), GenericLokiToastDataModel.class)
                : null;
        // Returns false when no callback context is attached, so nothing is notified.
        if (apiContext != null) {
            Intrinsics.checkNotNullExpressionValue(optString, "message");
            apiContext.onSuccessPostScheduleOperation(optBoolean, optString, genericLokiToastDataModel);
            return true;
        }
        return false;
    }

}
