package com.example;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Builds a rectangle background: a fill colour, an optional stroke and rounded corners. */
public class GradientDrawableBuilder {
    private int color;
    private int strokeWidth;
    private int strokeColor;
    private float cornerRadius;
    private float[] cornerRadii;

    public GradientDrawableBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public GradientDrawableBuilder setStroke(int width, int color) {
        this.strokeWidth = width;
        this.strokeColor = color;
        return this;
    }

    public GradientDrawableBuilder setCornerRadius(float radius) {
        this.cornerRadius = radius;
        // Clears any top-only radii, so whichever corner setter ran last decides.
        this.cornerRadii = null;
        return this;
    }

    /** Rounds only the two top corners. */
    public GradientDrawableBuilder setTopCornerRadii(float radius) {
        // GradientDrawable takes x/y pairs for top-left, top-right, bottom-right and bottom-left;
        // the first four values round the two top corners.
        this.cornerRadii = new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f};
        return this;
    }

    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // Without setColor the fill is 0, which is fully transparent.
        drawable.setColor(color);
        // A width of 0, the default, draws no stroke.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        if (cornerRadii != null) {
            drawable.setCornerRadii(cornerRadii);
        } else {
            drawable.setCornerRadius(cornerRadius);
        }
        return drawable;
    }
}
