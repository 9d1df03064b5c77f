package com.example;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * One widget of the recharge page: its "widget_type", its "widget_data" and whether the user has
 * selected it.
 */
public abstract class BaseRechargePackageComponent {
    private String widgetType;
    private JSONObject widgetData;
    private boolean isSelected;

    public final String getWidgetType() {
        return widgetType;
    }

    public final void setWidgetType(String widgetType) {
        this.widgetType = widgetType;
    }

    public final JSONObject getWidgetData() {
        return widgetData;
    }

    public final void setWidgetData(JSONObject widgetData) {
        this.widgetData = widgetData;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * The widget data's value under key read as the given model; null when the widget has no data
     * or no such key.
     */
    protected final <T> T readData(String key, Class<T> type) {
        // opt gives null only for a missing key. A JSON null comes as JSONObject.NULL, whose text
        // "null" Gson also reads as null.
        if (widgetData == null || widgetData.opt(key) == null) {
            return null;
        }
        // Reads from the value's text: under key "price", {"price":{"amount":10}} reads
        // {"amount":10} into type. Each call makes a new Gson.
        return new Gson().fromJson(widgetData.opt(key).toString(), type);
    }
}
