/*
 * Supplies typefaces for Lottie text layers by font family and style name, caching results per
 * family and per family-and-style pair. getTypeface checks the pair cache, otherwise loads the
 * family through loadTypeface and adjusts it with applyStyle. A family is looked up in this order:
 * the delegate's fetchFont, then the asset path from the delegate's getFontPath, then
 * "fonts/<family>.ttf" in the app assets. Assets come from the context of the View passed as the
 * drawable callback; with any other callback they are null.
 */
package com.example;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.model.MutablePair;

import java.util.HashMap;
import java.util.Map;

public class FontAssetLoader {
    private final AssetManager assets;
    /**
     * One holder is reused and set to (family, style) for every lookup, so no new key object is
     * built per call.
     */
    private final MutablePair<String> tempKey = new MutablePair<>();
    private final Map<MutablePair<String>, Typeface> typefaceCache = new HashMap();
    private final Map<String, Typeface> familyCache = new HashMap();
    /**
     * Appended to the family name for the fallback path; for example, "Roboto" becomes
     * "fonts/Roboto.ttf".
     */
    private String extension = ".ttf";
    private FontAssetDelegate fontProvider;

    public FontAssetLoader(Drawable.Callback callback, FontAssetDelegate fontProvider) {
        this.fontProvider = fontProvider;
        // Only a View can provide a context, and the assets are taken from it.
        if (callback instanceof View) {
            this.assets = ((View) callback).getContext().getAssets();
            return;
        }
        AppLogger.warning("LottieDrawable must be inside of a view for images to work.");
        this.assets = null;
    }

    public void setFontProvider(FontAssetDelegate fontProvider) {
        this.fontProvider = fontProvider;
    }

    public Typeface getTypeface(String fontFamily, String style) {
        this.tempKey.set(fontFamily, style);
        Typeface typeface = this.typefaceCache.get(this.tempKey);
        if (typeface != null) {
            return typeface;
        }
        Typeface typefaceFromFamily = applyStyle(loadTypeface(fontFamily), style);
        this.typefaceCache.put(this.tempKey, typefaceFromFamily);
        return typefaceFromFamily;
    }

    private Typeface loadTypeface(String fontFamily) {
        Typeface typeface = this.familyCache.get(fontFamily);
        if (typeface != null) {
            return typeface;
        }
        FontAssetDelegate fontProvider = this.fontProvider;
        Typeface fetchTypeface = fontProvider != null ? fontProvider.fetchFont(fontFamily) : null;
        // The asset path from the delegate is asked for only when a delegate exists and fetchFont
        // returned null.
        if (this.fontProvider != null && fetchTypeface == null) {
            String fontPath = this.fontProvider.getFontPath(fontFamily);
            if (fontPath != null) {
                fetchTypeface = Typeface.createFromAsset(this.assets, fontPath);
            }
        }
        if (fetchTypeface == null) {
            fetchTypeface = Typeface.createFromAsset(this.assets, "fonts/" + fontFamily + this.extension);
        }
        this.familyCache.put(fontFamily, fetchTypeface);
        return fetchTypeface;
    }

    /**
     * style must be non-null. Its words map to Typeface style constants: "Bold Italic" gives 3
     * (BOLD_ITALIC), "Italic" 2, "Bold" 1, and anything else 0. The match is case-sensitive.
     */
    private Typeface applyStyle(Typeface typeface, String style) {
        int i;
        boolean isItalic = style.contains("Italic");
        boolean isBold = style.contains("Bold");
        if (isItalic && isBold) {
            i = 3;
        } else if (isItalic) {
            i = 2;
        } else {
            i = isBold ? 1 : 0;
        }
        // A new typeface is created only when the loaded one has a different style; otherwise the
        // same object is returned.
        return typeface.getStyle() == i ? typeface : Typeface.create(typeface, i);
    }
}
