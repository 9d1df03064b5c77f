package com.example;

import android.graphics.drawable.GradientDrawable;

/** A rounded pill filled with a left-to-right gradient from startColor to endColor. */
public class DynamicDrawable extends GradientDrawable {

    /**
     * The colours run left to right, and the radius rounds all four corners alike.
     */
    public DynamicDrawable(int startColor, int endColor, float cornerRadius) {
        super(Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        setCornerRadius(cornerRadius);
    }
}
