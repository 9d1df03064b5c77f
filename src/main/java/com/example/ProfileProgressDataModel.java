package com.example;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONObject;

/**
 * The profile progress cards (supply/onboarding/getProfileProgressCards): the steps, the one the
 * professional is on, the title and colour of the indicator, and a screen to open on app open. A
 * failed load carries only its error.
 */
public final class ProfileProgressDataModel {
    @SerializedName("title")
    private String title;
    @SerializedName("color_name")
    private String colorName;
    /**
     * An Integer, so it is null when the response has no current_step; unboxing it to int then
     * throws.
     */
    @SerializedName("current_step")
    private Integer currentStep;
    @SerializedName("tabs")
    private List<TabDataModel> tabs;
    @SerializedName("action")
    private Action action;
    /**
     * Transient, so Gson neither reads nor writes it. Only setError fills it.
     */
    private transient UCApiError error;

    public String getTitle() {
        return title;
    }

    public String getColorName() {
        return colorName;
    }

    public Integer getCurrentStep() {
        return currentStep;
    }

    public List<TabDataModel> getTabs() {
        return tabs;
    }

    public Action getAction() {
        return action;
    }

    public UCApiError getError() {
        return error;
    }

    public void setError(UCApiError error) {
        this.error = error;
    }

    /** The screen the app opens on its own, with that screen's data. */
    public static final class Action {
        @SerializedName("screen_name")
        private String screenName;
        @SerializedName("meta_data")
        private JsonObject metaData;

        public String getScreenName() {
            return screenName;
        }

        public JsonObject getMetaData() {
            return metaData;
        }
    }

    public static final class Parser {
        private Parser() {
        }

        /**
         * data must not be null. The JSONObject goes through its string form to Gson, which maps
         * keys by SerializedName; unknown keys are ignored and missing ones stay null.
         */
        public static ProfileProgressDataModel parse(JSONObject data) {
            return new Gson().fromJson(data.toString(), ProfileProgressDataModel.class);
        }
    }
}
