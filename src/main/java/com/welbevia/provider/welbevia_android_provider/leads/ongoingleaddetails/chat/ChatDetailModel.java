package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** How the customer of a lead can be chatted with: the chat's type, or why chat is off. */
public class ChatDetailModel {

    @Expose
    @SerializedName("type")
    private String type;
    /**
     * A missing is_disabled reads as false, so chat counts as on.
     */
    @Expose
    @SerializedName("is_disabled")
    private boolean disabled;
    /**
     * Only Expose-marked fields take part when Gson is set to exclude fields without it.
     */
    @Expose
    @SerializedName("message")
    private String message;

    public ChatDetailModel(String type, boolean disabled, String message) {
        this.type = type;
        this.disabled = disabled;
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public String getMessage() {
        return message;
    }
}
