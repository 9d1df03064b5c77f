// React Native stand-in (react-android is not served here): keeps the custom font families the app
// registers, each loaded from a font file path or an asset path.
package com.facebook.react.views.text;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ReactFontManager {
    private static ReactFontManager instance;

    private final Map<String, Typeface> customTypefaces = new HashMap<>();

    private ReactFontManager() {
    }

    public static synchronized ReactFontManager getInstance() {
        if (instance == null) {
            instance = new ReactFontManager();
        }
        return instance;
    }

    /** Loads the font at path (a file, else an asset) under fontFamily; throws if it cannot be read. */
    public void addCustomFont(Context context, String fontFamily, String path) {
        Typeface typeface = new File(path).isFile()
                ? Typeface.createFromFile(path)
                : Typeface.createFromAsset(context.getAssets(), path);
        synchronized (customTypefaces) {
            customTypefaces.put(fontFamily, typeface);
        }
    }

    /** The registered family in the given style, else the family from assets/fonts, else the system one. */
    public Typeface getTypeface(String fontFamilyName, int style, AssetManager assetManager) {
        Typeface custom;
        synchronized (customTypefaces) {
            custom = customTypefaces.get(fontFamilyName);
        }
        if (custom != null) {
            return Typeface.create(custom, style);
        }
        // Only name.ttf and name.otf are tried; React Native also looks for _bold, _italic and
        // _bold_italic files to match the style.
        for (String extension : new String[]{".ttf", ".otf"}) {
            try {
                return Typeface.create(Typeface.createFromAsset(assetManager, "fonts/" + fontFamilyName + extension), style);
            } catch (RuntimeException notThere) {
                // try the next extension
            }
        }
        return Typeface.create(fontFamilyName, style);
    }
}
