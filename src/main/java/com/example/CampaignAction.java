package com.example;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * A campaign as the server sends it (onboarding screens, educative leads, dialog answers): where
 * it leads (target, with its type), its id, its pages, and the language it is shown in and the one
 * offered next.
 */
public class CampaignAction {
    @SerializedName("type")
    private String type;
    @SerializedName("target")
    private String target;
    @SerializedName("campaign_id")
    private String campaignId;
    @SerializedName("pages")
    private JsonArray pages;
    @SerializedName("language_label")
    private String languageLabel;
    @SerializedName("next_language")
    private String nextLanguage;

    /**
     * Converts an org.json object to a Gson tree by going through its string form.
     */
    public static CampaignAction fromJson(JSONObject json) {
        return fromJson(new Gson().fromJson(json.toString(), JsonObject.class));
    }

    public static CampaignAction fromJson(JsonObject json) {
        // Builds a new Gson on each call. Fields whose serialized name is missing from the JSON
        // stay null.
        return new Gson().fromJson(json, CampaignAction.class);
    }

    public String getType() {
        return type;
    }

    public String getTarget() {
        return target;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public JsonArray getPages() {
        return pages;
    }

    public String getLanguageLabel() {
        return languageLabel;
    }

    public String getNextLanguage() {
        return nextLanguage;
    }
}
