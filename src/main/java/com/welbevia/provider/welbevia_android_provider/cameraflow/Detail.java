package com.welbevia.provider.welbevia_android_provider.cameraflow;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** One line of text: its size ("big" or normal) and colour name. */
public final class Detail {
    @SerializedName("text")
    private String text;
    @SerializedName("size")
    private String size;
    @SerializedName("color")
    private String color;

    public Detail(String text, String size, String color) {
        this.text = text;
        this.size = size;
        this.color = color;
    }

    // Bits 0..2 of the mask leave text, size and color out (null)
    public Detail(String text, String size, String color, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 keeps only text.
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : size, (mask & 4) != 0 ? null : color);
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Text and size can be changed after parsing; colour stays as sent.
     */
    public final void setText(String text) {
        this.text = text;
    }

    public final String getSize() {
        return this.size;
    }

    public final void setSize(String size) {
        this.size = size;
    }

    public final String getColor() {
        return this.color;
    }
}

