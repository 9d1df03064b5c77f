package com.example;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One row of a campaign dialog page as the server sends it: its type (text, image, video, rating,
 * question, button, list, slab, divider, change_language) and style, its content (text, image url
 * or video id) and description, colours and alignment, the rows it holds (a list, a button pair),
 * a question's options, and for a button the action it takes (next, web, inapp, submit, close,
 * finish, profile) with that action's value.
 */
public class DialogItem {
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("style")
    private String style;
    @SerializedName("content")
    private String content;
    @SerializedName("description")
    private String description;
    @SerializedName("text_color")
    private String textColor;
    @SerializedName("background_color")
    private String backgroundColor;
    @SerializedName("alignment")
    private String alignment;
    /**
     * These are nested rows of the same shape, such as a list's entries or a button pair. The
     * field is null when the server sends none.
     */
    @SerializedName("items")
    private List<DialogItem> items;
    /**
     * These are a question's answers, and the field is null when the server sends none.
     */
    @SerializedName("options")
    private List<DialogOption> options;
    @SerializedName("action")
    private String action;
    @SerializedName("value")
    private String value;
    /** A video the user has opened; kept on the item so it survives rebinding. */
    private transient boolean played;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getStyle() {
        return style;
    }

    /**
     * This is the only server field with a setter, so the style can change after parsing.
     */
    public void setStyle(String style) {
        this.style = style;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getAlignment() {
        return alignment;
    }

    public List<DialogItem> getItems() {
        return items;
    }

    public List<DialogOption> getOptions() {
        return options;
    }

    public String getAction() {
        return action;
    }

    public String getValue() {
        return value;
    }

    /**
     * Being transient, it is neither read nor written by Gson, so it starts false on every parsed
     * item.
     */
    public boolean isPlayed() {
        return played;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }
}
