/*
 * Requests the verification status of an estimate by posting a request id to the delivery audits
 * endpoint, and turns the reply into a verification status model with a parsed widget list. The
 * constructor builds the request body. The base operation's success path runs doOnSuccess and its
 * error path runs dispatchResult. Each casts the context to the nested callback interface and
 * skips reporting when the context is null.
 */
package com.example;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetEstimateVerificationStatusOperation extends BaseOperation {
    private final String requestId;

    public static interface IGetEstimateVerificationStatusOperation extends ApiContext  {
        void onSuccessGetEstimateVerificationStatusOperation(VerificationStatusDataModel verificationStatusDataModel);

        void onErrorGetEstimateVerificationStatusOperation();
    }

    public GetEstimateVerificationStatusOperation(String id) throws JSONException {
        // Must be assigned before executeRequest runs below, since that method reads it into the
        // body.
        this.requestId = id;
        this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "marketplace/delivery/audits/getEstimateVerificationStatus", executeRequest(), getSuccessListener(), getErrorListener());
    }

    /**
     * Builds a body holding only the request id, e.g. {"requestId":"abc"}.
     */
    public final JSONObject executeRequest() throws JSONException {
        JSONObject body = new JSONObject();
        body.put("requestId", this.requestId);
        return body;
    }

    @Override
    protected boolean doOnSuccess(JSONObject response) {
        int i = 0;

        IGetEstimateVerificationStatusOperation callback = (IGetEstimateVerificationStatusOperation) getContext();
        ComposableWidgetListParser.Companion parser = ComposableWidgetListParser.Companion;
        // 128 is the transient modifier: transient fields are left out of deserialization
        ComposableWidgetsDataModel widgetDataModel = new GsonBuilder().excludeFieldsWithModifiers(128).create().fromJson(String.valueOf(response), VerificationStatusDataModel.class);
        // A missing total_page count is treated as Integer.MAX_VALUE rather than 0.
        widgetDataModel.setTotalPages(response.optInt("total_page", Integer.MAX_VALUE));
        JSONArray widgets = response.optJSONArray("widgets");
        // Widgets are replaced only when the array is present and non-empty; otherwise the model
        // keeps what Gson produced.
        if (widgets != null && widgets.length() > 0) {
            ArrayList<ComposableWidgetDataModel> widgetList = new ArrayList<>();
            int length = widgets.length();

            while (i < length) {
                JSONObject widgetJson = widgets.optJSONObject(i);
                // Entries that are not objects, or that the parser cannot turn into a widget, are
                // skipped, so the list can be shorter than the array.
                if (widgetJson != null) {
                    ComposableWidgetDataModel widget = parser.getWidgetComponent(widgetJson);

                    if (widget != null) {
                        // Absent keys give an empty string rather than null.
                        String widgetType = widgetJson.optString("widget_type");
                        widget.setWidgetType(widgetType);
                    }
                    if (widget != null) {
                        String widgetKey = widgetJson.optString("widget_key");
                        widget.setWidgetKey(widgetKey);
                    }
                    JSONObject widgetData = widgetJson.optJSONObject("widget_data");
                    // Meta data and action type come from inside widget_data, so widgets without
                    // it keep whatever the parser set.
                    if (widgetData != null) {
                        if (widget != null) {
                            widget.setWidgetData(widgetData);
                        }
                        if (widget != null) {
                            widget.setMetaData(widgetData.optJSONObject("meta_data"));
                        }
                        if (widget != null) {
                            String actionType = widgetData.optString("action_type");
                            widget.setActionType(actionType);
                        }
                    }

                    if (widget != null) {
                        widgetList.add(widget);
                    }
                }
                i++;
            }
            widgetDataModel.setWidgets(widgetList);
        }

        // The cast holds because Gson built the object as a VerificationStatusDataModel above.
        VerificationStatusDataModel verificationStatusDataModel = (VerificationStatusDataModel) widgetDataModel;

        if (callback != null) {
            callback.onSuccessGetEstimateVerificationStatusOperation(verificationStatusDataModel);
        }
        return true;
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        // The error object is not passed on, so the callback only learns that the call failed.
        IGetEstimateVerificationStatusOperation callback = (IGetEstimateVerificationStatusOperation) getContext();
        if (callback != null) {
            callback.onErrorGetEstimateVerificationStatusOperation();
        }
    }
}
