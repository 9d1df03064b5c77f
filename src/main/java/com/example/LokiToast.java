package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J8\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\n\b\u0002\u0010\u000b\u001a\u0004\u0018\u00010\b2\n\b\u0002\u0010\f\u001a\u0004\u0018\u00010\bH\u0007\u00a8\u0006\r", d2 = {"Lcom/welbevia/loki/widgets/atoms/LokiToast;",
        "", "()V", "makeText", "Landroid/widget/Toast;", "context", "Landroid/content/Context;", "text", "", "duration",
        "", "iconName", "backgroundColor", "loki_release"})
public final class LokiToast {
    public static final LokiToast INSTANCE = new LokiToast();

    private LokiToast() {
    }

    public static Toast makeText$default(Context context, String text, int duration, String iconName, String backgroundColor, int mask, Object unused) {
        if ((mask & 8) != 0) {
            iconName = null;
        }
        if ((mask & 16) != 0) {
            backgroundColor = null;
        }
        return makeText(context, text, duration, iconName, backgroundColor);
    }

    public static final Toast makeText(Context context, String text, int duration) {
        return makeText(context, text, duration, null, null);
    }

    public static final Toast makeText(Context context, String text, int duration, String iconName, String backgroundColor) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");
        View view = LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.layout_custom_toast, null);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        LokiTextView lokiTextView = (LokiTextView) view.findViewById(ResourceIds.ViewIds.toast_text);
        if (lokiTextView != null) {
            lokiTextView.setText((CharSequence) text);
        }
        if (backgroundColor == null || backgroundColor.length() == 0) {
            view.setBackground(DimensionUtils.INSTANCE.getDrawable(context, ResourceIds.DrawableIds.curved_background_for_toast, "black_base"));
        } else {
            view.setBackground(DimensionUtils.INSTANCE.getDrawable(context, ResourceIds.DrawableIds.curved_background_for_toast, backgroundColor));
        }
        if (!TextUtils.isEmpty(iconName)) {
            ((LokiIconView) view.findViewById(ResourceIds.ViewIds.toast_icon)).setLoki_iconText(iconName);
        } else {
            LokiIconView lokiIconView = (LokiIconView) view.findViewById(ResourceIds.ViewIds.toast_icon);
            Intrinsics.checkNotNullExpressionValue(lokiIconView, "view.toast_icon");
            lokiIconView.setVisibility(View.GONE);
        }
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, (DimensionUtils.INSTANCE.getScreenHeight(context) / 2) - 260);
        toast.setView(view);
        return toast;
    }
}
