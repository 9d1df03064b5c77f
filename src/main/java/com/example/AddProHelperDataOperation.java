/*
 * Loads the widget list for a screen section by POSTing an empty JSON object to the section
 * endpoint and turning the reply into a ComposableWidgetsDataModel. The constructor builds the
 * authenticated request and wires it to the base class's success and error listeners. On success,
 * doOnSuccess maps the top-level fields with Gson. It then rebuilds the widget list entry by entry
 * through ComposableWidgetListParser. The result is passed to whichever IAddProHelperDataOperation
 * context is attached; on error, only the error callback fires, with no details.
 */
package com.example;

import com.android.volley.Request.Method;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * POSTs an empty JSON body to ApiConfig.baseUrl + endpoint. On success it builds a
 * ComposableWidgetsDataModel and hands it to the attached context.
 */
public final class AddProHelperDataOperation extends BaseOperation {

    private final String apiSectionEndpoint;

    public AddProHelperDataOperation(String apiSectionEndpoint) {
        this.apiSectionEndpoint = apiSectionEndpoint;


        String uri = ApiConfig.baseUrl + this.apiSectionEndpoint;

        // The request is built once, here, with an empty JSONObject as the body, so every call to
        // the same endpoint sends the same payload.
        this.request = new AuthenticatedJsonRequest(Method.POST, uri, new JSONObject(), this.getSuccessListener(), this.getErrorListener());

    }

    /**
     * Callback contract for the attached context: exactly one of the two methods runs per handled
     * response.
     */
    public interface IAddProHelperDataOperation extends ApiContext {
        void onSuccessAddProHelperDataOperation(ComposableWidgetsDataModel widgetsDataModel);
        void onErrorAddProHelperDataOperation();
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        AddProHelperDataOperation.IAddProHelperDataOperation context = (AddProHelperDataOperation.IAddProHelperDataOperation) this.getContext();

        ComposableWidgetListParser.Companion parser = ComposableWidgetListParser.Companion;

        GsonBuilder builder = new GsonBuilder();
        // 128 is Modifier.TRANSIENT: transient fields are not deserialized
        Gson gson = builder.excludeFieldsWithModifiers(128, 8).create();
        ComposableWidgetsDataModel widgetDataModel = gson.fromJson(String.valueOf(data), ComposableWidgetsDataModel.class);
        // optInt falls back to Integer.MAX_VALUE when "total_page" is absent or not numeric, so a
        // missing count reads as no page limit.
        int totalPages = data.optInt("total_page", Integer.MAX_VALUE);
        widgetDataModel.setTotalPages(totalPages);


        JSONArray widgetJsonArray = data.optJSONArray("widgets");
        if (widgetJsonArray != null) {
            int i;
            ComposableWidgetDataModel widgetComponent;
            // The list is replaced only for a non-empty array. An empty or missing "widgets" keeps
            // whatever Gson mapped.
            if (widgetJsonArray.length() > 0) {
                ArrayList<ComposableWidgetDataModel> widgetsList = new ArrayList<>();
                int length = widgetJsonArray.length();
                // Entries that are not objects, or that the parser maps to null, are dropped. For
                // example, three entries of which one is a string and one is unparseable yield a
                // list of one.
                for (i = 0; i < length; ++i) {
                    JSONObject jsonWidgetObj = widgetJsonArray.optJSONObject(i);
                    if (jsonWidgetObj != null) {
                        widgetComponent = parser.getWidgetComponent(jsonWidgetObj);
                        if (widgetComponent != null) {
                            String widgetType = jsonWidgetObj.optString("widget_type");
                            widgetComponent.setWidgetType(widgetType);
                            String widgetKey = jsonWidgetObj.optString("widget_key");
                            widgetComponent.setWidgetKey(widgetKey);
                        }
                        // widget_data, its meta_data and action_type are copied only when the
                        // entry carries a widget_data object.
                        JSONObject widgetData = jsonWidgetObj.optJSONObject("widget_data");
                        if (widgetData != null && widgetComponent != null) {
                            widgetComponent.setWidgetData(widgetData);
                            widgetComponent.setMetaData(widgetData.optJSONObject("meta_data"));
                            String actionType = widgetData.optString("action_type");
                            widgetComponent.setActionType(actionType);
                        }
                        if (widgetComponent != null) {
                            widgetsList.add(widgetComponent);
                        }
                    }
                }
                widgetDataModel.setWidgets(widgetsList);
            }
        }
        // Parsing still runs when no context is attached; the result is then discarded.
        if (context != null) {
            context.onSuccessAddProHelperDataOperation(widgetDataModel);
        }

        // Always reports the response as handled.
        return true;
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        // The UCApiError is not inspected; the context only learns that the call failed.
        AddProHelperDataOperation.IAddProHelperDataOperation context = (AddProHelperDataOperation.IAddProHelperDataOperation) this.getContext();
        if (context != null) {
            context.onErrorAddProHelperDataOperation();
        }
    }
}
