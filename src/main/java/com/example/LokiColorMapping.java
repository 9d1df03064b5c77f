/*
 * Resolves a named colour key to a colour int through the current theme. The key is looked up in a
 * fixed map of theme attributes. That attribute is then resolved against the theme resource id
 * from ThemeProvider to a colour resource, which ResourcesCompat reads. A null context or key
 * yields a colour parsed from DEFAULT_COLOR. An unknown key uses the caller's fallback resource
 * id.
 */
package com.example;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import androidx.core.content.res.ResourcesCompat;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class LokiColorMapping {
    /**
     * Single shared instance. The static getColor delegates to it.
     */
    public static final LokiColorMapping INSTANCE = new LokiColorMapping();
    /**
     * Fallback resource for the static overload, and also used when the theme does not define a
     * mapped attribute.
     */
    private static final int DEFAULT_COLOR_ID = R.color.loki_colorBlack_dark;
    private static final String DEFAULT_COLOR = "#B2000000";
    // Color keys mapped to the theme attributes that hold their color resources
    private static final HashMap<String, Integer> colorMap = MapsKt.hashMapOf(TuplesKt.to("interaction_base", Integer.valueOf(R.attr.loki_colorInteraction_base)), TuplesKt.to("interaction_light", Integer.valueOf(R.attr.loki_colorInteraction_light)), TuplesKt.to("interaction_medium", Integer.valueOf(R.attr.loki_colorInteraction_medium)), TuplesKt.to("interaction_dark", Integer.valueOf(R.attr.loki_colorInteraction_dark)), TuplesKt.to("information_base", Integer.valueOf(R.attr.loki_colorInformation_base)), TuplesKt.to("information_light", Integer.valueOf(R.attr.loki_colorInformation_light)), TuplesKt.to("information_medium", Integer.valueOf(R.attr.loki_colorInformation_medium)), TuplesKt.to("information_dark", Integer.valueOf(R.attr.loki_colorInformation_dark)), TuplesKt.to("success_base", Integer.valueOf(R.attr.loki_colorSuccess_base)), TuplesKt.to("success_light", Integer.valueOf(R.attr.loki_colorSuccess_light)), TuplesKt.to("success_medium", Integer.valueOf(R.attr.loki_colorSuccess_medium)), TuplesKt.to("success_dark", Integer.valueOf(R.attr.loki_colorSuccess_dark)), TuplesKt.to("moderate_base", Integer.valueOf(R.attr.loki_colorModerate_base)), TuplesKt.to("moderate_light", Integer.valueOf(R.attr.loki_colorModerate_light)), TuplesKt.to("moderate_medium", Integer.valueOf(R.attr.loki_colorModerate_medium)), TuplesKt.to("moderate_dark", Integer.valueOf(R.attr.loki_colorModerate_dark)), TuplesKt.to("danger_base", Integer.valueOf(R.attr.loki_colorDanger_base)), TuplesKt.to("danger_light", Integer.valueOf(R.attr.loki_colorDanger_light)), TuplesKt.to("danger_medium", Integer.valueOf(R.attr.loki_colorDanger_medium)), TuplesKt.to("danger_dark", Integer.valueOf(R.attr.loki_colorDanger_dark)), TuplesKt.to("black_base", Integer.valueOf(R.attr.loki_colorBlack_base)), TuplesKt.to("black_light", Integer.valueOf(R.attr.loki_colorBlack_light)), TuplesKt.to("black_medium", Integer.valueOf(R.attr.loki_colorBlack_medium)), TuplesKt.to("black_dark", Integer.valueOf(R.attr.loki_colorBlack_dark)), TuplesKt.to("white_base", Integer.valueOf(R.attr.loki_colorWhite_base)), TuplesKt.to("white_light", Integer.valueOf(R.attr.loki_colorWhite_light)), TuplesKt.to("white_medium", Integer.valueOf(R.attr.loki_colorWhite_medium)), TuplesKt.to("white_dark", Integer.valueOf(R.attr.loki_colorWhite_dark)), TuplesKt.to("light_gray_1", Integer.valueOf(R.attr.loki_colorLightGray_1)), TuplesKt.to("light_gray_2", Integer.valueOf(R.attr.loki_colorLightGray_2)), TuplesKt.to("light_gray_3", Integer.valueOf(R.attr.loki_colorLightGray_3)), TuplesKt.to("light_gray_4", Integer.valueOf(R.attr.loki_colorLightGray_4)), TuplesKt.to("dark_gray_1", Integer.valueOf(R.attr.loki_colorDarkGray_1)), TuplesKt.to("dark_gray_2", Integer.valueOf(R.attr.loki_colorDarkGray_2)), TuplesKt.to("dark_gray_3", Integer.valueOf(R.attr.loki_colorDarkGray_3)), TuplesKt.to("dark_gray_4", Integer.valueOf(R.attr.loki_colorDarkGray_4)), TuplesKt.to("yellow_1", Integer.valueOf(R.attr.loki_colorYellow_1)), TuplesKt.to("light_gray_base", Integer.valueOf(R.attr.loki_colorLight_gray_base)), TuplesKt.to("light_gray_light", Integer.valueOf(R.attr.loki_colorLight_gray_light)));

    private LokiColorMapping() {
    }

    public static final int getColor(Context context, String colorKey) {
        // Passes DEFAULT_COLOR_ID as the fallback, so an unknown key yields that colour.
        return INSTANCE.getColor(context, colorKey, DEFAULT_COLOR_ID);
    }

    public final int getColor(Context context, String colorKey, int defaultColorId) {
        // Null inputs skip resources entirely, so this result does not change with the theme.
        if (context == null || colorKey == null) {
            return Color.parseColor(DEFAULT_COLOR);
        }
        // For an unknown key num is null, the theme is not queried, and the caller's
        // defaultColorId is used unchanged.
        Integer num = colorMap.get(colorKey);
        if (num != null) {
            // Reads one attribute from the style given by the theme resource id. Index 0 of the
            // result matches the one-element attribute array.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ThemeProvider.Companion.getInstance().getThemeResId(), new int[]{num.intValue()});
            // Overwrites the parameter. If the theme lacks the attribute, the result is
            // DEFAULT_COLOR_ID, not the caller's fallback.
            defaultColorId = obtainStyledAttributes.getResourceId(0, DEFAULT_COLOR_ID);
            // The TypedArray is released as soon as the resource id has been read, before the
            // colour lookup.
            obtainStyledAttributes.recycle();
        }
        // A null theme argument reads the colour resource without theme resolution.
        return ResourcesCompat.getColor(context.getResources(), defaultColorId, null);
    }
}
