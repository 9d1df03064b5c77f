package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One step of the profile progress indicator: its title, where it sits, how the lines either side
 * of it are drawn ("solid", "invisible" or dotted) and whether it is the current one.
 */
public final class TabDataModel {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("alignment")
    private String alignment;
    @Expose
    @SerializedName("left_separator")
    private String leftSeparator;
    @Expose
    @SerializedName("right_separator")
    private String rightSeparator;
    /**
     * A missing flag stays false, because Gson leaves fields it doesn't find at their defaults.
     */
    @Expose
    @SerializedName("is_custom_title")
    private boolean isCustomTitle;
    @Expose
    @SerializedName("is_selected")
    private boolean isSelected;

    public String getTitle() {
        return title;
    }

    public String getAlignment() {
        return alignment;
    }

    public String getLeftSeparator() {
        return leftSeparator;
    }

    public String getRightSeparator() {
        return rightSeparator;
    }

    public boolean isCustomTitle() {
        return isCustomTitle;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
