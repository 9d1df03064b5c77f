/*
 * Saves a provider's filled-in form for a request through an authenticated PUT. The body pairs the
 * request id with the widgets array under pro_form_data.widgets_data. On success, doOnSuccess
 * parses the acknowledgement dialog texts, notifies the context cast to ISaveInputFormOperation,
 * and only then stores the returned lead detail in LeadDetailCache. JSON errors are logged and
 * reported as false; the error callback carries no details.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.form.models.DialogTextsModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SaveInputFormOperation extends BaseOperation {

    private final JSONObject createBody(String requestId, JSONArray widgetsArray) {
        try {
            JSONObject body = new JSONObject();
            body.put("request_id", requestId);
            JSONObject formData = new JSONObject();
            formData.put("widgets_data", widgetsArray);
            body.put("pro_form_data", formData);
            return body;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @java.lang.Override()
    protected void sendOnErrorCallback(UCApiError error) {
        ISaveInputFormOperation callback = (ISaveInputFormOperation) getContext();
        if (callback != null) {
            callback.onErrorSaveInputFormOperation();
        }
    }

    @java.lang.Override()
    protected boolean doOnSuccess(JSONObject data) {
        try {
            JSONObject leadDetail = data.optJSONObject("lead_detail");
            // optJSONObject gives null when acknowledgement_dialog is absent, and that null goes
            // to fromJson as is.
            JSONObject acknowledgementDialog = data.optJSONObject("acknowledgement_dialog");
            DialogTextsModel dialogTexts = DialogTextsModel.Companion.fromJson(acknowledgementDialog);
            ISaveInputFormOperation callback = (ISaveInputFormOperation) getContext();
            if (callback != null) {
                callback.onSuccessSaveInputFormOperation(dialogTexts);
            }
            // This update comes after the callback, the reverse of
            // HandleOngoingLeadActionsOperation, so a callback that throws a non-JSON exception
            // leaves the cache unchanged.
            LeadDetailCache.INSTANCE.update(leadDetail);
            return true;
        } catch (Exception e) {
            // Only JSON errors are handled here; anything else propagates unchanged
            if (!(e instanceof JSONException)) {
                throw sneakyThrow(e);
            }
            // Logging and returning false means the error callback is not sent from this path.
            AppUtils2.logHandledException(e);
            return false;
        }
    }

    public SaveInputFormOperation(String requestId, JSONArray widgetsArray) {
        super();
        // The request id is sent twice, as the last path segment and as request_id in the body.
        String url = ApiConfig.BASE_URL + "fulfillment/providers/form/" + requestId;
        JSONObject body = createBody(requestId, widgetsArray);
        // Volley method 2 is PUT
        request = new AuthenticatedJsonRequest(2, url, body, getSuccessListener(), getErrorListener());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static abstract interface ISaveInputFormOperation extends IBaseOperation {

        public abstract void onSuccessSaveInputFormOperation(DialogTextsModel dialogAcknowledgement);

        public abstract void onErrorSaveInputFormOperation();
    }
}
