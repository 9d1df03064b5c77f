package com.example;

import android.content.Context;

/**
 * Icons are glyphs of the icon font, kept as string resources named after the icon
 * (icon_info, icon_cross...). A name with no such string is drawn as it is.
 */
public final class IconResolver {
    private IconResolver() {
    }

    public static String resolve(Context context, String iconName) {
        // With no context or name there is nothing to look up; the input comes back as it is.
        if (context == null || iconName == null) {
            return iconName;
        }
        // getIdentifier returns 0 when no string has that name: "icon_info" resolves to its glyph,
        // an unknown name stays as written.
        int id = context.getResources().getIdentifier(iconName, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : iconName;
    }
}
