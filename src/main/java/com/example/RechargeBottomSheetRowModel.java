package com.example;

import com.google.gson.annotations.SerializedName;

/**
 * One text row of a recharge card or bottom sheet: a template with {{amount}}, {{currency}} and {{time}} placeholders, or a label, title and value, with its colour, size and line limit.
 */
public final class RechargeBottomSheetRowModel {
    /**
     * Placeholders are kept as sent; this model fills in none of them.
     */
    @SerializedName("template")
    private String template;
    @SerializedName("label")
    private String label;
    @SerializedName("title")
    private String title;
    @SerializedName("value")
    private String value;
    /**
     * Colour and size stay raw strings; nothing here parses or range-checks them.
     */
    @SerializedName("color")
    private String color;
    @SerializedName("size")
    private String size;
    /**
     * An absent max_lines leaves 0, because Gson keeps an int field's default.
     */
    @SerializedName("max_lines")
    private int maxLines;

    public final String getTemplate() {
        return template;
    }

    public final String getLabel() {
        return label;
    }

    public final String getTitle() {
        return title;
    }

    public final String getValue() {
        return value;
    }

    public final String getColor() {
        return color;
    }

    public final String getSize() {
        return size;
    }

    public final int getMaxLines() {
        return maxLines;
    }
}
