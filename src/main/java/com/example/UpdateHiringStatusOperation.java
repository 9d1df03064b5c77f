/*
 * Sends a PUT of provider feedback. It turns a key/value map into an input_fields array and adds
 * the request id and widget key. On success it parses lead_detail into a LeadModel2, attaches
 * optional toaster text and hands the lead to the context's listener.
 */
package com.example;

import com.android.volley.Request;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateHiringStatusOperation extends BaseOperation {

    /**
     * The map is read only once, when createBody runs in the constructor, so later changes to it
     * do not alter the sent body.
     */
    private final Map<String, String> responseFieldsMap;
    private final String requestId;
    private final String widgetKey;

    public UpdateHiringStatusOperation(Map<String, String> responseFieldsMap, String requestId, String widgetKey) {
        Intrinsics.checkNotNullParameter(responseFieldsMap, "responseFieldsMap");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(widgetKey, "widgetKey");
        this.responseFieldsMap = responseFieldsMap;
        this.requestId = requestId;
        this.widgetKey = widgetKey;

        String url = ApiConfig.BASE_URL + "/unifiedFlow/providerfeedback";
        // createBody reads the fields, so it must run after the assignments above.
        request = new AuthenticatedJsonRequest(Request.Method.PUT, url, createBody(), this.getSuccessListener(), this.getErrorListener());
    }

    public final DeviceParamsJson createBody() {
        DeviceParamsJson jsonBody = new DeviceParamsJson();
        try {
            JSONArray inputFieldList = new JSONArray();
            // Entries follow the map's iteration order. For example, {"rating":"5"} becomes
            // [{"key":"rating","value":"5"}], and an empty map gives an empty array.
            for (Map.Entry<String, String> responseFieldEntry : this.responseFieldsMap.entrySet()) {
                JSONObject responseFieldJson = new JSONObject();
                responseFieldJson.put("key", responseFieldEntry.getKey());
                responseFieldJson.put("value", responseFieldEntry.getValue());
                inputFieldList.put(responseFieldJson);
            }
            jsonBody.put("input_fields", inputFieldList);
            jsonBody.put("request_id", this.requestId);
            jsonBody.put("widget_key", this.widgetKey);
        } catch (JSONException ex) {
            ErrorLogger.logHandledException(ex);
        }
        return jsonBody;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IUpdateHiringStatusOperation iUpdateHiringStatusOperation = (IUpdateHiringStatusOperation) this.getContext();
        if (iUpdateHiringStatusOperation != null) {
            iUpdateHiringStatusOperation.onErrorUpdateHiringStatusOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            // A missing lead_detail throws JSONException and returns false.
            JSONObject jsonLeadDetail = data.getJSONObject("lead_detail");
            boolean success = false;
            LeadModel2 leadModel = LeadModel2.fromJson(jsonLeadDetail);
            // When fromJson returns null, success stays false and the listener is not called.
            if(leadModel != null) {
                // The toaster text is set only when the key is present, so otherwise the model's
                // own value is left as parsed.
                if (data.has("user_action_toaster_text")) {
                    leadModel.setUserActionToasterText(data.getString("user_action_toaster_text"));
                }
                success = true;
                IUpdateHiringStatusOperation iUpdateHiringStatusOperation = (IUpdateHiringStatusOperation) this.getContext();
                // With no listener the parsed lead is dropped, but the method still returns true.
                if (iUpdateHiringStatusOperation != null) {
                    iUpdateHiringStatusOperation.onSuccessUpdateHiringStatusOperation(leadModel);
                }
            }
            return success;
        } catch (JSONException ex) {
            ErrorLogger.logHandledException(ex);
            return false;
        }
    }

    public interface IUpdateHiringStatusOperation extends IBaseOperation {
        void onSuccessUpdateHiringStatusOperation(LeadModel2 lead);

        void onErrorUpdateHiringStatusOperation();
    }
}
