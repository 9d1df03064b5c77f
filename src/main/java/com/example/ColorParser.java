package com.example;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;

import java.util.HashMap;

import com.example.Metadata;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

@Metadata(mv = {1, 4, 1}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0010\u001a\u00020\b2\u0006\u0010\u0011\u001a\u00020\u0004J\u0016\u0010\u0010\u001a\u00020\b2\u0006\u0010\u0011\u001a\u00020\u00042\u0006\u0010\u0012\u001a\u00020\bJ\u001c\u0010\u0010\u001a\u00020\b2\b\u0010\u0011\u001a\u0004\u0018\u00010\u00042\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014H\u0007J\u000e\u0010\u0015\u001a\u00020\u00042\u0006\u0010\u0011\u001a\u00020\u0004R\u0014\u0010\u0003\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0014\u0010\u000b\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\u0006R*\u0010\r\u001a\u001e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\b0\u000ej\u000e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\b`\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0016", d2 = {"Lutils/UCColorMapping;",
        "", "()V", "DEFAULT_COLOR", "", "getDEFAULT_COLOR", "()Ljava/lang/String;", "DEFAULT_COLOR_ID", "",
        "getDEFAULT_COLOR_ID", "()I", "DEFUALT_COLOR_STRING", "getDEFUALT_COLOR_STRING", "colorMap",
        "Ljava/util/HashMap;", "Lkotlin/collections/HashMap;", "getColor", "colorKey", "defaultColorId", "context",
        "Landroid/content/Context;", "getColorString", "base_productionRelease"})
public final class ColorParser {
    public static final ColorParser INSTANCE = new ColorParser();
    private static final int DEFAULT_COLOR_ID = R.color.black_21;
    private static final java.lang.String DEFAULT_COLOR = "#212121";
    @org.jetbrains.annotations.NotNull()
    private static final java.lang.String DEFUALT_COLOR_STRING = "black_21";
    private static final java.util.HashMap<java.lang.String, java.lang.Integer> colorMap = MapsKt.hashMapOf(
            TuplesKt.to("black_21", Integer.valueOf(R.color.black_21)),
            TuplesKt.to("rusty_orange", Integer.valueOf(R.color.orange_dark)),
            TuplesKt.to("error_red", Integer.valueOf(R.color.red_error_10)),
            TuplesKt.to("orange", Integer.valueOf(R.color.new_highlight_accent)),
            TuplesKt.to("green", Integer.valueOf(R.color.ongoing_incoming_call)),
            TuplesKt.to("red", Integer.valueOf(R.color.red_new)),
            TuplesKt.to("black_e5", Integer.valueOf(R.color.black_e5)),
            TuplesKt.to("black_75", Integer.valueOf(R.color.black_75)),
            TuplesKt.to("red_light", Integer.valueOf(R.color.red_light)),
            TuplesKt.to("black_f5f5", Integer.valueOf(R.color.black_f5f5)),
            TuplesKt.to("blue", Integer.valueOf(R.color.blue)),
            TuplesKt.to("black_9e", Integer.valueOf(R.color.black_9e)),
            TuplesKt.to("green_dark2", Integer.valueOf(R.color.green_dark2)),
            TuplesKt.to("white", Integer.valueOf(R.color.white)),
            TuplesKt.to("white_f2", Integer.valueOf(R.color.black_f2)),
            TuplesKt.to("black_2e", Integer.valueOf(R.color.black_2e)),
            TuplesKt.to("red_fa", Integer.valueOf(R.color.red_fa)),
            TuplesKt.to("purple_light", Integer.valueOf(R.color.purple_light)),
            TuplesKt.to("green_light4", Integer.valueOf(R.color.green_light4)),
            TuplesKt.to("tomato_d1", Integer.valueOf(R.color.tomato_d1)),
            TuplesKt.to("green_00", Integer.valueOf(R.color.green_00)),
            TuplesKt.to("black_42", Integer.valueOf(R.color.black_42)),
            TuplesKt.to("transparent", Integer.valueOf(R.color.transparent)),
            TuplesKt.to("orange_status", Integer.valueOf(R.color.orange_status)),
            TuplesKt.to("dark_red_80", Integer.valueOf(R.color.dark_red_80)),
            TuplesKt.to("brown_medium_cc", Integer.valueOf(R.color.brown_medium_cc)),
            TuplesKt.to("white_80", Integer.valueOf(R.color.white_80)),
            TuplesKt.to("orange_status", Integer.valueOf(R.color.orange_status)),
            TuplesKt.to("green_light3", Integer.valueOf(R.color.green_light3)),
            TuplesKt.to("blue_f8", Integer.valueOf(R.color.blue_f8)),
            TuplesKt.to("green_d9", Integer.valueOf(R.color.green_d9)),
            TuplesKt.to("blue_e9", Integer.valueOf(R.color.blue_e9)),
            TuplesKt.to("blue_41", Integer.valueOf(R.color.blue_41)),
            TuplesKt.to("grey_7", Integer.valueOf(R.color.grey_7)),
            TuplesKt.to("new_text_grey_dark", Integer.valueOf(R.color.new_text_grey_dark)),
            TuplesKt.to("blue_25", Integer.valueOf(R.color.blue_25)),
            TuplesKt.to("orange_03", Integer.valueOf(R.color.orange_03)),
            TuplesKt.to("orange_4f", Integer.valueOf(R.color.orange_4f)),
            TuplesKt.to("black_55", Integer.valueOf(R.color.black_55)),
            TuplesKt.to("black_2c", Integer.valueOf(R.color.black_2c)),
            TuplesKt.to("grey_e5", Integer.valueOf(R.color.grey_e5)),
            TuplesKt.to("green_01", Integer.valueOf(R.color.green_01)),
            TuplesKt.to("green_4d", Integer.valueOf(R.color.green_4d)),
            TuplesKt.to("white_4d", Integer.valueOf(R.color.white_4d)),
            TuplesKt.to("red_d8", Integer.valueOf(R.color.red_d8)),
            TuplesKt.to("red_e3", Integer.valueOf(R.color.red_e3)),
            TuplesKt.to("black_61", Integer.valueOf(R.color.black_61)),
            TuplesKt.to("green_f3", Integer.valueOf(R.color.green_f3)),
            TuplesKt.to("orange_f9", Integer.valueOf(R.color.orange_f9)),
            TuplesKt.to("red_fc", Integer.valueOf(R.color.red_fc)),
            TuplesKt.to("grey_f3", Integer.valueOf(R.color.grey_f3)),
            TuplesKt.to("purple", Integer.valueOf(R.color.purple)),
            TuplesKt.to("blue_light_f2", Integer.valueOf(R.color.blue_light_f2)));

    private ColorParser() {
        super();
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getDEFUALT_COLOR_STRING() {
        return DEFUALT_COLOR_STRING;
    }

    /**
     * Resolves a color key to a color int, using the default color for unknown keys
     * and the default color string when the key or context is missing.
     */
    @kotlin.jvm.JvmStatic()
    public static final int getColor(@org.jetbrains.annotations.Nullable()
    java.lang.String colorKey, @org.jetbrains.annotations.Nullable()
    android.content.Context context) {
        if (context != null && colorKey != null) {
            Integer colorId = colorMap.get(colorKey);
            Integer resolvedId = colorId == null ? Integer.valueOf(DEFAULT_COLOR_ID) : colorId;
            return ResourcesCompat.getColor(context.getResources(), resolvedId, null);
        }
        return Color.parseColor(DEFAULT_COLOR);
    }

    public final int getColor(@org.jetbrains.annotations.NotNull()
    java.lang.String colorKey) {
        Integer colorId = colorMap.get(colorKey);
        Integer resolvedId = colorId == null ? Integer.valueOf(DEFAULT_COLOR_ID) : colorId;
        return ResourceProvider.instance.getColor(resolvedId);
    }

    public final int getColor(@org.jetbrains.annotations.NotNull()
    java.lang.String colorKey, int defaultColorId) {
        return TextUtils.isEmpty(colorKey) ? ResourceProvider.instance.getColor(defaultColorId) : getColor(colorKey);
    }

    public final java.lang.String getColorString(@org.jetbrains.annotations.NotNull()
    java.lang.String colorKey) {
        Integer colorId = colorMap.get(colorKey);
        Integer resolvedId = colorId == null ? Integer.valueOf(DEFAULT_COLOR_ID) : colorId;
        return ResourceProvider.instance.getColorHex(resolvedId);
    }
}
