/*
 * Posts a helper's mobile number and a request id to a caller-supplied endpoint and turns the
 * reply into a VerifyProHelperNumberResponse. Gson fills the plain fields, then doOnSuccess adds
 * the page count and a widget list. That list is built entry by entry through
 * ComposableWidgetListParser, copying type, key, data, meta data and action type onto each parsed
 * widget. Failures reach the context's error callback without details.
 */
package com.example;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VerifyHelperNumberOperation extends BaseOperation {

    private final String apiSectionEndpoint;
    private final String helperMobileNumber;
    private final String requestId;

    public interface IVerifyHelperNumberOperation extends IBaseOperation {
        void onSuccessVerifyHelperNumberOperation(VerifyProHelperNumberResponse verifyHelperNumberDataModel);
        void onErrorVerifyHelperNumberOperation();
    }

    public VerifyHelperNumberOperation(String apiSectionEndpoint, String helperMobileNumber, String requestId) throws JSONException {
        super();
        this.apiSectionEndpoint = apiSectionEndpoint;
        this.helperMobileNumber = helperMobileNumber;
        this.requestId = requestId;
        // getBody runs inside the constructor, after the fields it reads are set; a JSONException
        // from it leaves the constructor and no operation is created.
        request = new AuthenticatedJsonRequest(Request.Method.POST, ApiConfig.BASE_URL + this.apiSectionEndpoint, getBody(), getSuccessListener(), getErrorListener());
    }

    public final JSONObject getBody() throws JSONException {
        JSONObject params = new JSONObject();
        params.put("helper_mobile_number", helperMobileNumber);
        params.put("request_id", requestId);
        return params;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IVerifyHelperNumberOperation l = (IVerifyHelperNumberOperation) getContext();
        if (l != null) {
            l.onErrorVerifyHelperNumberOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IVerifyHelperNumberOperation l = (IVerifyHelperNumberOperation) getContext();
        ComposableWidgetListParser.Companion widgetParser = ComposableWidgetListParser.Companion;
        // 128 is Modifier.TRANSIENT: transient fields are skipped while parsing
        Gson gson = new GsonBuilder().excludeFieldsWithModifiers(128, 8).create();
        VerifyProHelperNumberResponse widgetDataModel = gson.fromJson(String.valueOf(data), VerifyProHelperNumberResponse.class);
        // A missing total_page becomes Integer.MAX_VALUE rather than 0.
        widgetDataModel.setTotalPages(data.optInt("total_page", Integer.MAX_VALUE));
        JSONArray widgetsJson = data.optJSONArray("widgets");
        if (widgetsJson != null) {
            // A missing or empty widgets array leaves whatever widgets value Gson set; only a
            // non-empty array replaces it.
            if (widgetsJson.length() > 0) {
                ArrayList<ComposableWidgetDataModel> widgets = new ArrayList<>();
                int length = widgetsJson.length();
                for (int i = 0; i < length; i++) {
                    JSONObject widgetJson = widgetsJson.optJSONObject(i);
                    // Entries that are not objects, or for which the parser returns null, are
                    // skipped, so the list can be shorter than the array: 3 entries with one
                    // unrecognised type give 2 widgets.
                    if (widgetJson != null) {
                        ComposableWidgetDataModel widgetComponent = widgetParser.getWidgetComponent(widgetJson);
                        if (widgetComponent != null) {
                            // optString returns an empty string, not null, when widget_type or
                            // widget_key is absent.
                            String widgetType = widgetJson.optString("widget_type");
                            widgetComponent.setWidgetType(widgetType);
                        }
                        if (widgetComponent != null) {
                            String widgetKey = widgetJson.optString("widget_key");
                            widgetComponent.setWidgetKey(widgetKey);
                        }
                        JSONObject widgetData = widgetJson.optJSONObject("widget_data");
                        // Without widget_data the widget is still added but gets no data, meta
                        // data or action type from this response.
                        if (widgetData != null) {
                            if (widgetComponent != null) {
                                widgetComponent.setWidgetData(widgetData);
                            }
                            if (widgetComponent != null) {
                                widgetComponent.setMetaData(widgetData.optJSONObject("meta_data"));
                            }
                            if (widgetComponent != null) {
                                String actionType = widgetData.optString("action_type");
                                widgetComponent.setActionType(actionType);
                            }
                        }
                        if (widgetComponent != null) {
                            widgets.add(widgetComponent);
                        }
                    }
                }
                widgetDataModel.setWidgets(widgets);
            }
        }
        VerifyProHelperNumberResponse verifyHelperNumberDataModel = widgetDataModel;
        if (l != null) {
            l.onSuccessVerifyHelperNumberOperation(verifyHelperNumberDataModel);
        }
        // Returns true once parsing gets this far, whether or not a listener was attached.
        return true;
    }
}
