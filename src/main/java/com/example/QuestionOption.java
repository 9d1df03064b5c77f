package com.example;

import com.google.gson.annotations.SerializedName;

/**
 * One option of a select-type question as the server sends it: the value saved as the answer, the
 * card type it is drawn with (a SelectableWidgetType key), the text on it and whether it is picked.
 */
public class QuestionOption {
    @SerializedName("value")
    private String value;
    @SerializedName("type")
    private String type;
    @SerializedName("text")
    private String text;
    @SerializedName("is_selected")
    private boolean selected;

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
