package com.welbevia.provider.welbevia_android_provider.template.msgwithicon;

import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.template.ActionModel;

/**
 * A template message with an icon: its action gives the message's text detail and the icon shown
 * beside it (no action, no icon).
 */
public class MsgWithIconModel implements java.io.Serializable {
    /**
     * Null when the JSON has no action key; getActionModel then returns null.
     */
    @SerializedName("action")
    private ActionModel actionModel;

    public ActionModel getActionModel() {
        return actionModel;
    }
}
