package com.example;

import com.google.gson.JsonObject;

/** Gets the clicks of a lead's detail widgets: the action type and the data it carries. */
public interface ILeadWidgetClickListener {

    /**
     * metaData is a Gson JsonObject, unlike the org.json object used by
     * IComposableWidgetClickListener.
     */
    void onWidgetClicked(String actionType, JsonObject metaData);
}
