package com.welbevia.provider.welbevia_android_provider.campaign.models;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * One component of a campaign page: its id, type (text, image, video, list, button, question,
 * footer), sub type and style, and its content, which each widget model reads in its own form.
 * Answers given on the screen are written back into the content.
 */
public class CampaignPageComponentDataModel {
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("sub_type")
    private String subType;
    @SerializedName("style")
    private String style;
    /**
     * Gson reads "data" and also accepts "content"; if both keys appear, the one read last wins.
     */
    @SerializedName(value = "data", alternate = {"content"})
    private JsonObject content;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getSubType() {
        return subType;
    }

    public String getStyle() {
        return style;
    }

    /**
     * Returns the same object as getData, so answers written through either one land in this
     * single JsonObject.
     */
    public JsonObject getContent() {
        return content;
    }

    /** The widget models read the content under this name. */
    public JsonObject getData() {
        return content;
    }
}
