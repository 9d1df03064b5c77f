package com.example;

import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.template.ActionModel;

/**
 * An info card from the server (new_leads_info_card): title and caption with their colours, an
 * image, the flag that shows its button, and the action the card and its button open.
 */
public final class InfoCardModel {
    /**
     * Gson fills every field from the server's JSON; a key that is absent leaves its field null.
     */
    @SerializedName("title_text")
    private String titleText;
    @SerializedName("caption_text")
    private String captionText;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("title_color")
    private String titleColor;
    @SerializedName("sub_text_color")
    private String subTextColor;
    /**
     * A null flag means the JSON carried no "flag" object.
     */
    @SerializedName("flag")
    private ItemCardFlag flag;
    /**
     * One action serves both a tap on the card and its button.
     */
    @SerializedName("action")
    private ActionModel action;

    public final String getTitleText() {
        return titleText;
    }

    public final String getCaptionText() {
        return captionText;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getTitleColor() {
        return titleColor;
    }

    public final String getSubTextColor() {
        return subTextColor;
    }

    public final ItemCardFlag getFlag() {
        return flag;
    }

    public final ActionModel getAction() {
        return action;
    }
}
