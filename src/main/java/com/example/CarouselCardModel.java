package com.example;

import com.google.gson.JsonObject;

/**
 * One card of the new leads carousel as the server sends it: its texts, an image (by URL or by
 * drawable), its button and the action (type and meta data) a click on it asks for.
 */
public class CarouselCardModel {
    /**
     * Every field stays null when the server data leaves it out, since nothing here sets a
     * default.
     */
    private String title;
    private String subtitle;
    /**
     * imageUrl and the two drawable fields are separate image sources. Nothing here decides which
     * one wins when both are set.
     */
    private String imageUrl;
    private String drawableKey;
    private String drawableName;
    private CardButtonModel button;
    private String actionType;
    private JsonObject metaData;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDrawableKey() {
        return drawableKey;
    }

    public String getDrawableName() {
        return drawableName;
    }

    public CardButtonModel getButton() {
        return button;
    }

    public String getActionType() {
        return actionType;
    }

    public JsonObject getMetaData() {
        return metaData;
    }
}
