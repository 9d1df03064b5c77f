/*
 * Caches the regular, bold and icon Typefaces, each loaded from an asset path named in the current
 * theme. init builds a fresh static map and loads all three into it. getTypeFace serves fonts from
 * that map and first calls init when the map is absent or lacks the requested family. The map is
 * shared static state and is replaced whole on every init.
 */
package com.example;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class LokiFontUtils {
    public static final LokiFontUtils INSTANCE = new LokiFontUtils();
    private static final String TYPE_REGULAR = "regular";
    private static final String TYPE_BOLD = "bold";
    private static final String TYPE_ICON = "icon";
    /**
     * Null until init runs. A value is null when the theme names no font path for that style.
     */
    private static Map<String, Typeface> sTypefaces;

    private LokiFontUtils() {
    }

    public final String getTYPE_REGULAR() {
        return TYPE_REGULAR;
    }

    public final String getTYPE_BOLD() {
        return TYPE_BOLD;
    }

    public final String getTYPE_ICON() {
        return TYPE_ICON;
    }

    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Replaces the whole map, so fonts from an earlier theme are dropped and all three are
        // reloaded.
        sTypefaces = new HashMap();
        Map<String, Typeface> cacheForRegular = sTypefaces;
        if (cacheForRegular != null) {
            cacheForRegular.put(TYPE_REGULAR, getTypeFaceInternal(context, TYPE_REGULAR));
        }
        Map<String, Typeface> cacheForBold = sTypefaces;
        if (cacheForBold != null) {
            cacheForBold.put(TYPE_BOLD, getTypeFaceInternal(context, TYPE_BOLD));
        }
        Map<String, Typeface> cacheForIcon = sTypefaces;
        if (cacheForIcon != null) {
            cacheForIcon.put(TYPE_ICON, getTypeFaceInternal(context, TYPE_ICON));
        }
    }

    public final Typeface getTypeFace(Context context, String fontFamily) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fontFamily, "fontFamily");
        Map<String, Typeface> cacheBeforeInit = sTypefaces;
        // A missing or null entry triggers a full reload. For example, a family outside the three
        // keys, or one with an empty font path, reloads all fonts on every call and still returns
        // null.
        if (cacheBeforeInit == null || (cacheBeforeInit != null ? cacheBeforeInit.get(fontFamily) : null) == null) {
            init(context);
        }
        Map<String, Typeface> cacheAfterInit = sTypefaces;
        if (cacheAfterInit != null) {
            return cacheAfterInit.get(fontFamily);
        }
        return null;
    }

    private final Typeface getTypeFaceInternal(Context context, String textStyle) {
        // Any style other than bold or icon reads the regular font attribute.
        TypedArray attributes = context.obtainStyledAttributes(ThemeProvider.Companion.getInstance().getThemeResId(), new int[]{Intrinsics.areEqual((Object) textStyle, (Object) TYPE_BOLD) ? R.attr.loki_fontFamily_bold : Intrinsics.areEqual((Object) textStyle, (Object) TYPE_ICON) ? R.attr.loki_fontFamily_icon : R.attr.loki_fontFamily_regular});
        String fontPath = attributes.getString(0);
        attributes.recycle();
        // An empty or absent path returns null instead of calling createFromAsset.
        if (TextUtils.isEmpty(fontPath)) {
            return null;
        }
        // fontPath is resolved inside the app's assets, and each call here creates a new Typeface.
        return Typeface.createFromAsset(context.getAssets(), fontPath);
    }
}
