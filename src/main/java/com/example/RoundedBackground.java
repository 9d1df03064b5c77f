package com.example;

import android.graphics.drawable.GradientDrawable;

/**
 * A rounded rectangle filled with a left-to-right gradient from startColor to endColor (one colour
 * when both are the same). setStroke adds a border.
 */
public class RoundedBackground extends GradientDrawable {

    public RoundedBackground(int startColor, int endColor, float radius) {
        // startColor and endColor are the gradient's two stops, with startColor on the left.
        super(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        this.setShape(GradientDrawable.RECTANGLE);
        // Radius is in pixels and rounds all four corners alike.
        this.setCornerRadius(radius);
    }
}
