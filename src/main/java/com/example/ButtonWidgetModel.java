package com.example;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welbevia.provider.welbevia_android_provider.campaign.models.CampaignPageComponentDataModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A campaign button: the button it shows, and the click data (type, value, meta_data and the
 * component id) handed to the screen when it is tapped.
 */
public final class ButtonWidgetModel extends ComposableWidgetDataModel {
    private ButtonWidgetData buttonData;
    private JSONObject data;

    @Override
    public void parseData(JSONObject widgetJson) {
    }

    public final ButtonWidgetData getButtonData() {
        return buttonData;
    }

    public final JSONObject getData() {
        return data;
    }

    public static ButtonWidgetModel getInstance(CampaignPageComponentDataModel component) {
        ButtonWidgetModel widgetModel = new ButtonWidgetModel();
        // A null component id becomes an empty string, so neither the widget id nor the "id" in
        // the click data is ever null.
        String id = component.getId() != null ? component.getId() : "";
        widgetModel.setWidgetId(id);
        widgetModel.setWidgetType("button");
        JsonObject content = component.getData();
        // Without content, buttonData and data both stay null.
        if (content != null) {
            widgetModel.buttonData = new Gson().fromJson(content, ButtonWidgetData.class);
            try {
                widgetModel.data = new JSONObject(content.toString());
                // This overwrites any "id" already in the content, so taps report the component
                // id.
                widgetModel.data.put("id", id);
            } catch (JSONException e) {
                ErrorLogger.logHandledException(e);
            }
        }
        return widgetModel;
    }
}
