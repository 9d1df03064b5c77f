package com.example;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds a rectangle background: its fill colour, its border (width in px and colour) and its
 * corner radius in px.
 */
public class DrawableBuilder {
    /**
     * Null means no fill was set, and then the shape gets no fill colour.
     */
    private Integer color;
    private int strokeWidth;
    private int strokeColor;
    private float cornerRadius;

    public DrawableBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public DrawableBuilder setStroke(int width, int color) {
        this.strokeWidth = width;
        this.strokeColor = color;
        return this;
    }

    public DrawableBuilder setCornerRadius(float radius) {
        this.cornerRadius = radius;
        return this;
    }

    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        if (color != null) {
            drawable.setColor(color);
        }
        // A width of 0 or less draws no border, whatever the colour.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        // The radius is 0 unless set, which gives square corners.
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }
}
