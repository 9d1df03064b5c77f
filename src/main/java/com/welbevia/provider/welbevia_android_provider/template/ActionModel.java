package com.welbevia.provider.welbevia_android_provider.template;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import models.BackendControlTextviewDetail;
import models.IconTextModel;

/**
 * An action of a template section: what kind it is ([type] or [actionType]), the text or title it
 * shows, and where it leads (key, target, url) with its data.
 */
public class ActionModel implements java.io.Serializable {

    public static final String TYPE_LABEL = "label";
    public static final String TYPE_EDIT_SERVICES = "edit_services";
    public static final String TYPE_OPEN = "open";
    public static final String TYPE_TRACK_ORDER = "track_order";
    public static final String TYPE_ORDER_ACTION = "order_action";
    public static final String TYPE_DEEPLINK = "deeplink";
    /** The one action type a policy card can open, a web page. */
    public static final String SUPPORTED_TYPE = "web";

    /**
     * Every field is set only by Gson from the key named. There are no setters, so a key missing
     * from the JSON leaves its getter returning null.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("text")
    private String text;
    @SerializedName("title")
    private String title;
    @SerializedName("action_key")
    private String actionKey;
    @SerializedName("target")
    private String target;
    @SerializedName("url")
    private String url;
    @SerializedName("data")
    private String data;
    /**
     * The action_ keys come beside type, url and data. Both sets are kept as sent, and neither is
     * filled from the other.
     */
    @SerializedName("action_type")
    private String actionType;
    @SerializedName("action_url")
    private String actionUrl;
    @SerializedName("action_data")
    private String actionData;
    @SerializedName("action_detail")
    private BackendControlTextviewDetail actionDetail;
    @SerializedName("icon_text")
    private IconTextModel iconText;
    /**
     * meta_data stays a raw JsonObject, so its keys are not mapped here and are read by name where
     * used.
     */
    @SerializedName("meta_data")
    private JsonObject metaData;

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getActionKey() {
        return actionKey;
    }

    public String getTarget() {
        return target;
    }

    public String getUrl() {
        return url;
    }

    public String getData() {
        return data;
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getActionData() {
        return actionData;
    }

    public BackendControlTextviewDetail getActionDetail() {
        return actionDetail;
    }

    public IconTextModel getIconText() {
        return iconText;
    }

    public JsonObject getMetaData() {
        return metaData;
    }
}
