package com.example;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's text weights by name ("regular", "medium", "bold"), made once and shared by the views
 * that set them in code.
 */
public final class TypefaceCache {
    private static final Map<String, Typeface> typefaces = new HashMap<>();

    private TypefaceCache() {
    }

    public static synchronized void loadTypefaces() {
        typefaces.put("regular", Typeface.create("sans-serif", Typeface.NORMAL));
        typefaces.put("medium", Typeface.create("sans-serif-medium", Typeface.NORMAL));
        typefaces.put("bold", Typeface.create("sans-serif", Typeface.BOLD));
    }

    public static synchronized Typeface getTypeface(String name) {
        // Fills the map on first lookup when loadTypefaces was not called first. Both methods are
        // synchronized, so only one thread fills it.
        if (typefaces.isEmpty()) {
            loadTypefaces();
        }
        Typeface typeface = typefaces.get(name);
        // An unknown name, such as "light", gets Typeface.DEFAULT rather than null.
        return typeface != null ? typeface : Typeface.DEFAULT;
    }
}
