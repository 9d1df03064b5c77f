package com.example;

import kotlin.text.StringsKt;

import android.text.TextUtils;

import java.util.List;

import widget.UCTextView;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0007\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0002J\u0018\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\n2\u0006\u0010\u000b\u001a\u00020\fJ\u000e\u0010\r\u001a\u00020\f2\u0006\u0010\u000e\u001a\u00020\u0006\u00a8\u0006\u000f", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/components/StyleModelUtils;", "", "()V", "getTextSize", "", "str", "", "loadToView", "", "textView", "Lwidget/UCTextView;", "styleModel", "Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/components/StyleModel;", "parseStyle", "value", "base_productionRelease"})
public final class StyleModelUtils {
    public static final StyleModelUtils instance = new StyleModelUtils();

    private StyleModelUtils() {
    }

    public final StyleModel parseStyle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        List parts = StringsKt.split((CharSequence) value, new String[]{"-"}, false, 0);
        float f = 14.0f;
        String fontFamily = !TextUtils.isEmpty((CharSequence) parts.get(0)) ? (String) parts.get(0) : "regular";
        if (parts.size() > 1 && !TextUtils.isEmpty((CharSequence) parts.get(1))) {
            f = getTextSize((String) parts.get(1));
        }
        return new StyleModel(f, fontFamily);
    }

    private final float getTextSize(String str) {
        if (str.hashCode() == 97536 && str.equals("big")) {
            return 22.0f;
        }
        return 14.0f;
    }

    public final void loadToView(UCTextView textView, StyleModel styleModel) {
        Intrinsics.checkNotNullParameter(styleModel, "styleModel");
        if (textView != null) {
            textView.setFontFamily(styleModel.getFontFamily());
        }
        if (textView != null) {
            textView.setTextSize(styleModel.getTextSize());
        }
    }
}
