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

    public interface IPostScheduleOperation extends IBaseOperation {

        void onSuccessPostScheduleOperation(boolean isSuccess, String message, GenericLokiToastDataModel successMessage);

        void onErrorPostScheduleOperation();

    }

    public PostScheduleOperation(String eventId, String slotId) {
        // Both ids are checked before anything is built, so a null id throws here and no request
        // is made.
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(slotId, "slotId");
        String url = ApiConfig.baseUrl + "supply/eventScheduler/bookEvent";
        String preferredLanguage = LocalPrefs.getString("language_key", "");
        JSONObject body = createBody(eventId, slotId);
        AuthenticatedJsonRequest bookingRequest = new AuthenticatedJsonRequest(Request.Method.POST, url, body, getSuccessListener(), getErrorListener());
        // The server picks its reply language from this header; the value is empty when no
        // language is saved.
        bookingRequest.addHeader("x-preferred-language", preferredLanguage);
        this.request = bookingRequest;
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
    protected void sendOnErrorCallback(UCApiError error) {
        // The attached context must implement IPostScheduleOperation or this cast throws.
        IPostScheduleOperation apiContext = (IPostScheduleOperation) getContext();
        if (apiContext != null) {
            apiContext.onErrorPostScheduleOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        IPostScheduleOperation apiContext = (IPostScheduleOperation) getContext();
        // A reply without "success" counts as success; only an explicit false reports failure.
        boolean isSuccess = data.optBoolean("success", true);
        // Defaults to an empty string, never null, so the callback always gets a non-null message.
        String message = data.optString("error_message", "");
        JSONObject successMessageJson = data.optJSONObject("success_message");
        // The success message is absent on failed responses; pass null then.
        GenericLokiToastDataModel successMessage = successMessageJson != null
                ? new Gson().fromJson(successMessageJson.toString(), GenericLokiToastDataModel.class)
                : null;
        // Returns false when no callback context is attached, so nothing is notified.
        if (apiContext != null) {
            Intrinsics.checkNotNullExpressionValue(message, "message");
            // A reply with isSuccess false still arrives through this success callback.
            // onErrorPostScheduleOperation is only for failed requests.
            apiContext.onSuccessPostScheduleOperation(isSuccess, message, successMessage);
            return true;
        }
        return false;
    }

}
