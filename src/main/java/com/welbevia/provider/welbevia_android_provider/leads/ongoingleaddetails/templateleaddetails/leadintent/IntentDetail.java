package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.leadintent;

import com.google.gson.annotations.SerializedName;

import models.IconTextModel;

/** What the customer intends with a lead, shown as a card with an icon and a help link. */
public class IntentDetail {

    @SerializedName("title")
    private String title;
    @SerializedName("help_key")
    private String helpKey;
    @SerializedName("background_color")
    private String backgroundColor;
    @SerializedName("description")
    private String description;
    @SerializedName("icon")
    private IconTextModel icon;

    /**
     * Gson fills these same fields by their serialized names. Renaming a JSON key means changing
     * the annotation, not the field.
     */
    public IntentDetail(String title, String helpKey, String backgroundColor, String description, IconTextModel icon) {
        this.title = title;
        this.helpKey = helpKey;
        this.backgroundColor = backgroundColor;
        this.description = description;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getHelpKey() {
        return helpKey;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getDescription() {
        return description;
    }

    public IconTextModel getIcon() {
        return icon;
    }
}
