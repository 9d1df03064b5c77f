package com.example;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Fetches the pro's helpers for a request as a composed screen (page header, widgets, footer). */
public final class SelectHelperListingOperation extends BaseOperation {

    public interface ISelectHelperListingOperation extends IBaseOperation {
        void onSuccessSelectHelperListingOperation(ComposableWidgetsDataModel dataModel);

        void onErrorSelectHelperListingOperation();
    }

    public SelectHelperListingOperation(String apiSectionEndpoint, String requestId) {
        JSONObject body = new JSONObject();
        try {
            // If the put fails, the request is still sent, without request_id.
            body.put("request_id", requestId);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        request = new AuthenticatedJsonRequest(Request.Method.POST, ApiConfig.BASE_URL + apiSectionEndpoint, body, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        ISelectHelperListingOperation l = (ISelectHelperListingOperation) getContext();
        if (l != null) {
            l.onErrorSelectHelperListingOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        ISelectHelperListingOperation l = (ISelectHelperListingOperation) getContext();
        // 128 is Modifier.TRANSIENT: the widgets are read one by one below, each by its own type
        Gson gson = new GsonBuilder().excludeFieldsWithModifiers(128, 8).create();
        // 8 is Modifier.STATIC, so static fields are neither read nor written.
        ComposableWidgetsDataModel model = gson.fromJson(String.valueOf(data), ComposableWidgetsDataModel.class);
        // Without total_page, the page count is Integer.MAX_VALUE.
        model.setTotalPages(data.optInt("total_page", Integer.MAX_VALUE));
        JSONArray widgets = data.optJSONArray("widgets");
        // An absent or empty widgets array leaves the model's widgets as Gson left them;
        // setWidgets is not called.
        if (widgets != null && widgets.length() > 0) {
            ArrayList<ComposableWidgetDataModel> list = new ArrayList<>();
            for (int i = 0; i < widgets.length(); i++) {
                JSONObject widgetJson = widgets.optJSONObject(i);
                ComposableWidgetDataModel widget = widgetJson != null ? ComposableWidgetListParser.Companion.getWidgetComponent(widgetJson) : null;
                // Non-object entries and types the parser gives no component for are dropped, so
                // the list keeps the server's order but may be shorter.
                if (widget == null) {
                    continue;
                }
                widget.setWidgetType(widgetJson.optString("widget_type"));
                widget.setWidgetKey(widgetJson.optString("widget_key"));
                JSONObject widgetData = widgetJson.optJSONObject("widget_data");
                // Without widget_data, the widget's data, meta data and action type stay unset.
                if (widgetData != null) {
                    widget.setWidgetData(widgetData);
                    widget.setMetaData(widgetData.optJSONObject("meta_data"));
                    widget.setActionType(widgetData.optString("action_type"));
                }
                list.add(widget);
            }
            model.setWidgets(list);
        }
        // The response is parsed even when no listener remains; then false is returned and nothing
        // is delivered.
        if (l == null) {
            return false;
        }
        l.onSuccessSelectHelperListingOperation(model);
        return true;
    }
}
