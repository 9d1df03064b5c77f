package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * A widget of a lead's detail list. [type] picks the view that renders it; each kind reads its
 * own fields from the widget's JSON in parseData.
 */
public abstract class BaseDataModel implements Parcelable {

    /**
     * Set by Gson from the widget JSON or through setType. The adapter matches it against
     * registered renderer types.
     */
    @SerializedName("type")
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Called with the widget's whole JSON object. Key names come from each subclass's
     * SerializedName fields.
     */
    public abstract void parseData(JSONObject jsonObject);
}
