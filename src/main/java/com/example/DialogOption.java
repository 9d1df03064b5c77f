package com.example;

import com.google.gson.annotations.SerializedName;

/** One answer of a campaign dialog question: its text (or the typed answer) and whether it is chosen. */
public class DialogOption {
    @SerializedName("id")
    private String id;
    @SerializedName("value")
    private String value;
    @SerializedName("selected")
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    /**
     * This is overwritten with the user's typed answer, replacing the server's text.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * This holds the user's choice. It starts as the server sent it, or false when absent.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
