package com.example;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * Gives modules the app's drawables by name and its font families.
 */
public abstract class ResourcePlugin implements Plugin {
    // Null when the app has no drawable of that name.
    public abstract Drawable getDrawableFromAssets(String drawableName);

    /**
     * Declared as ArrayList, so an implementation must return that class or a subclass of it.
     */
    public abstract ArrayList<ResourceFontFamilyData> getFontFamilies();
}
