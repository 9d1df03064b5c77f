package com.example;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the verification status for a request and builds its widget list.
 */
public final class GetEstimateVerificationStatusOperation extends BaseOperation {
    private final String requestId;

    public static interface IGetEstimateVerificationStatusOperation extends ApiContext  {
        void onSuccessGetEstimateVerificationStatusOperation(VerificationStatusDataModel verificationStatusDataModel);

        void onErrorGetEstimateVerificationStatusOperation();
    }

    public GetEstimateVerificationStatusOperation(String str) throws JSONException {
        this.requestId = str;
        // The request body is built during construction, so requestId must be set before
        // executeRequest runs.
        this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "marketplace/delivery/audits/getEstimateVerificationStatus", executeRequest(), getSuccessListener(), getErrorListener());
    }

    public final JSONObject executeRequest() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("requestId", this.requestId);
        return jSONObject;
    }

    @Override
    protected boolean doOnSuccess(JSONObject jSONObject) {
        int i = 0;

        IGetEstimateVerificationStatusOperation iGetEstimateVerificationStatusOperation = (IGetEstimateVerificationStatusOperation) getContext();
        ComposableWidgetListParser.Companion parser = ComposableWidgetListParser.Companion;
        // 128 is the transient modifier: transient fields are left out of deserialization
        ComposableWidgetsDataModel widgetDataModel = new GsonBuilder().excludeFieldsWithModifiers(128).create().fromJson(String.valueOf(jSONObject), VerificationStatusDataModel.class);
        // If total_page is absent, Integer.MAX_VALUE is used, so paging is never treated as
        // finished.
        widgetDataModel.setTotalPages(jSONObject.optInt("total_page", Integer.MAX_VALUE));
        JSONArray optJSONArray = jSONObject.optJSONArray("widgets");
        // When widgets is missing or empty, whatever list Gson produced stays in place.
        if (optJSONArray != null && optJSONArray.length() > 0) {
            ArrayList<ComposableWidgetDataModel> arrayList = new ArrayList<>();
            int length = optJSONArray.length();

            while (i < length) {
                JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                if (optJSONObject != null) {
                    // Entries that aren't objects, or that the parser doesn't recognize, are
                    // skipped, so the list can be shorter than the array.
                    ComposableWidgetDataModel widget = parser.getWidgetComponent(optJSONObject);

                    if (widget != null) {
                        String optString = optJSONObject.optString("widget_type");
                        // optString returns "" for a missing key, so the type and key are never
                        // null.
                        widget.setWidgetType(optString);
                    }
                    if (widget != null) {
                        String optString2 = optJSONObject.optString("widget_key");
                        widget.setWidgetKey(optString2);
                    }
                    JSONObject optJSONObject2 = optJSONObject.optJSONObject("widget_data");
                    if (optJSONObject2 != null) {
                        if (widget != null) {
                            // meta_data and action_type are read from inside widget_data. Without
                            // widget_data they stay unset.
                            widget.setWidgetData(optJSONObject2);
                        }
                        if (widget != null) {
                            widget.setMetaData(optJSONObject2.optJSONObject("meta_data"));
                        }
                        if (widget != null) {
                            String optString3 = optJSONObject2.optString("action_type");
                            widget.setActionType(optString3);
                        }
                    }

                    if (widget != null) {
                        arrayList.add(widget);
                    }
                }
                i++;
            }
            widgetDataModel.setWidgets(arrayList);
        }

        // The Gson target class was VerificationStatusDataModel, so this cast holds.
        VerificationStatusDataModel verificationStatusDataModel = (VerificationStatusDataModel) widgetDataModel;

        if (iGetEstimateVerificationStatusOperation != null) {
            iGetEstimateVerificationStatusOperation.onSuccessGetEstimateVerificationStatusOperation(verificationStatusDataModel);
        }
        return true;
    }

    @Override
    protected void dispatchResult(UCApiError uCApiError) {
        IGetEstimateVerificationStatusOperation iGetEstimateVerificationStatusOperation = (IGetEstimateVerificationStatusOperation) getContext();
        if (iGetEstimateVerificationStatusOperation != null) {
            iGetEstimateVerificationStatusOperation.onErrorGetEstimateVerificationStatusOperation();
        }
    }
}
