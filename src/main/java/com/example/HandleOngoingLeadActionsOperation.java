/*
 * Submits a provider's chosen action on a lead, together with form widget data and a freeze flag,
 * as an authenticated POST. createBody maps the arguments into one JSON body: the action's key
 * becomes state_option, its data key and value form custom_data, and the widgets go under
 * pro_form_data.widgets_data. On success, doOnSuccess parses the acknowledgement dialog texts and
 * stores the returned lead detail in LeadDetailCache, both before notifying the context. JSON
 * errors are logged and reported as false; other exceptions propagate.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.form.models.DialogTextsModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HandleOngoingLeadActionsOperation extends BaseOperation {

    private final JSONObject createBody(String requestId, String stateKey, BookingLeadAction action, JSONArray widgetsArray, boolean fromFreeze) {
        try {
            JSONObject body = new JSONObject();
            body.put("request_id", requestId);
            body.put("state_key", stateKey);
            // action is dereferenced here, so a null action makes the constructor throw before any
            // request exists.
            body.put("state_option", action.key);
            JSONObject customData = new JSONObject();
            // custom_data holds a single entry whose name comes from the action; for example, a
            // dataKey of "reason" with value "done" gives {"reason":"done"}.
            customData.put(action.dataKey, action.value);
            body.put("custom_data", customData);
            JSONObject formData = new JSONObject();
            formData.put("widgets_data", widgetsArray);
            body.put("pro_form_data", formData);
            body.put("is_freeze", fromFreeze);
            return body;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @java.lang.Override()
    protected void sendOnErrorCallback(UCApiError error) {
        IHandleOngoingLeadActionsOperation callback = (IHandleOngoingLeadActionsOperation) getContext();
        if (callback != null) {
            callback.onErrorHandleOngoingLeadActionsOperation();
        }
    }

    @java.lang.Override()
    protected boolean doOnSuccess(JSONObject data) {
        try {
            JSONObject leadDetail = data.optJSONObject("lead_detail");
            JSONObject acknowledgementDialog = data.optJSONObject("acknowledgement_dialog");
            // acknowledgement_dialog is read with optJSONObject, so fromJson is handed null when
            // the response omits it.
            DialogTextsModel dialogTexts = DialogTextsModel.Companion.fromJson(acknowledgementDialog);
            // The cache update runs before the callback, so a callback that throws a non-JSON
            // exception cannot stop the lead detail from being stored.
            LeadDetailCache.INSTANCE.update(leadDetail);
            IHandleOngoingLeadActionsOperation callback = (IHandleOngoingLeadActionsOperation) getContext();
            if (callback != null) {
                callback.onSuccessHandleOngoingLeadActionsOperation(dialogTexts);
            }
            return true;
        } catch (Exception e) {
            // Only JSON errors are handled here; anything else propagates unchanged
            if (!(e instanceof JSONException)) {
                // The exception rethrown here could be from fromJson, the cache update or the
                // callback itself.
                throw sneakyThrow(e);
            }
            AppUtils2.logHandledException(e);
            return false;
        }
    }

    public HandleOngoingLeadActionsOperation(String requestId, String stateKey, BookingLeadAction action, JSONArray widgetsArray, boolean fromFreeze) {
        super();
        String url = ApiConfig.BASE_URL + "providers/feedback/action";
        // The body is built once, in the constructor, so the request sends the arguments as they
        // were at construction.
        JSONObject body = createBody(requestId, stateKey, action, widgetsArray, fromFreeze);
        // Volley method 1 is POST
        request = new AuthenticatedJsonRequest(1, url, body, getSuccessListener(), getErrorListener());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static abstract interface IHandleOngoingLeadActionsOperation extends IBaseOperation {

        public abstract void onSuccessHandleOngoingLeadActionsOperation(DialogTextsModel dialogAcknowledgement);

        public abstract void onErrorHandleOngoingLeadActionsOperation();
    }
}
