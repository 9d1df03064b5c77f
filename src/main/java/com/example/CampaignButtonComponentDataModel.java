package com.example;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A button of a campaign footer: its id, what it shows, and its action, whose meta data (type,
 * value, meta_data) the screen resolves like a button widget's click.
 */
public final class CampaignButtonComponentDataModel {
    @SerializedName("id")
    private String id;
    @SerializedName("content")
    private CampaignButtonContentDataModel content;
    @SerializedName("action")
    private Action action;

    public final String getId() {
        return id;
    }

    public final CampaignButtonContentDataModel getContent() {
        return content;
    }

    public final Action getAction() {
        return action;
    }

    public static final class Action {
        @SerializedName("action_data")
        private ActionData actionData;

        public final ActionData getActionData() {
            return actionData;
        }
    }

    public static final class ActionData {
        @SerializedName("meta_data")
        private JsonObject metaData;

        /** A fresh copy on each call, so the caller may add to it. */
        public final JSONObject getMetaData() {
            // Missing meta data gives null, not an empty object.
            if (metaData == null) {
                return null;
            }
            try {
                // The copy goes through the string form, so changes to the returned object never
                // reach the Gson tree.
                return new JSONObject(metaData.toString());
            } catch (JSONException e) {
                ErrorLogger.logHandledException(e);
                // A tree that org.json cannot parse is logged and treated as absent.
                return null;
            }
        }
    }
}
