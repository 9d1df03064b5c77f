package com.example;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;


@Metadata(mv = {1, 4, 1}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u000b\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\r\u001a\u0004\u0018\u00010\u00042\b\u0010\u000e\u001a\u0004\u0018\u00010\u0004J&\u0010\u000f\u001a\u00020\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u00122\b\u0010\u0013\u001a\u0004\u0018\u00010\u00142\b\u0010\u0015\u001a\u0004\u0018\u00010\u0004H\u0007J\u001c\u0010\u0016\u001a\u00020\u00102\b\u0010\u0017\u001a\u0004\u0018\u00010\u00182\b\u0010\u0019\u001a\u0004\u0018\u00010\u0004H\u0007J&\u0010\u001a\u001a\u00020\u00102\b\u0010\u0017\u001a\u0004\u0018\u00010\u001b2\b\u0010\u0019\u001a\u0004\u0018\u00010\u00042\b\u0010\u0011\u001a\u0004\u0018\u00010\u0012H\u0007R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u001c", d2 = {"Lutils/IconUtils;",
        "", "()V", "ALERT_ICON", "", "CREDIT_ICON", "EARNING_ICON", "HELPLINE_ICON", "JOB_ICON", "LOAN_ICON",
        "PAYOUT_ICON", "QUESTION_ICON", "TICK_PENTAGON", "getIconTextFromType", "type", "setCircularColoredBackground",
        "", "context", "Landroid/content/Context;", "icon", "Lwidget/IconTextView;", "color", "setDialogImageOrHide",
        "iconView", "Landroid/widget/ImageView;", "iconKey", "setSectionImageOrHide", "Landroid/widget/TextView;",
        "base_productionRelease"})
public final class IconStyler {
    public static final IconStyler INSTANCE = new IconStyler();

    private IconStyler() {}

    /** Sizes the icon glyph by its size name, as Loki icons are sized; no name keeps the current size. */
    public static final void setIconSize(android.content.Context context, widget.IconTextView icon, String size) {
        if (icon != null && size != null) {
            icon.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, com.welbevia.loki.widgets.atoms.LokiIconView.getIconSizeInSp(size));
        }
    }

    /**
     * Shows the icon glyph (and tint, where one is defined) for the key, or hides the view when the key is empty or unknown.
     */
    @kotlin.jvm.JvmStatic()
    public static final void setSectionImageOrHide(@org.jetbrains.annotations.Nullable()
    android.widget.TextView iconView, @org.jetbrains.annotations.Nullable()
    java.lang.String iconKey, @org.jetbrains.annotations.Nullable()
    android.content.Context context) {
        if (context != null) {
            if (iconView == null) {
                return;
            }
            if (iconKey == null || iconKey.length() == 0) {
                iconView.setVisibility(View.GONE);
            } else {
                iconView.setVisibility(View.VISIBLE);
                switch (iconKey) {
                    case "job_icon":
                        iconView.setText(context.getString(R.string.iconJob));
                        iconView.setTextColor(context.getResources().getColor(R.color.job_icon));
                        return;
                    case "payout_icon":
                        iconView.setText(context.getString(R.string.iconPayout));
                        iconView.setTextColor(context.getResources().getColor(R.color.payout_icon));
                        return;
                    case "credit_icon":
                        iconView.setText(context.getString(R.string.iconCredit));
                        return;
                    case "icon_alert":
                        iconView.setText(context.getString(R.string.iconAlert));
                        iconView.setTextColor(context.getResources().getColor(R.color.blue));
                        return;
                    case "earning_icon":
                        iconView.setText(context.getString(R.string.iconEarning));
                        iconView.setTextColor(context.getResources().getColor(R.color.earning_icon));
                        return;
                    case "tick_pentagon":
                        iconView.setText(context.getString(R.string.iconVerified));
                        return;
                    case "icon_question":
                        iconView.setText(context.getString(R.string.iconQuote));
                        iconView.setTextColor(context.getResources().getColor(R.color.blue));
                        return;
                    case "helpline_icon":
                        iconView.setText(context.getString(R.string.iconHelpline));
                        iconView.setTextColor(context.getResources().getColor(R.color.blue));
                        return;
                    case "loan_icon":
                        iconView.setText(context.getString(R.string.iconLoan));
                        iconView.setTextColor(context.getResources().getColor(R.color.loan_icon));
                        return;
                    default:
                        break;
                }
                iconView.setVisibility(View.GONE);
            }
        }
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getIconTextFromType(@org.jetbrains.annotations.Nullable()
    java.lang.String type) {
        String iconText = null;
        if (type == null) {
            return null;
        }
        switch (type) {
            case "call_cust":
                iconText = ResourceProvider.instance.getString(R.string.iconPhone);
                break;
            case "help":
                iconText = ResourceProvider.instance.getString(R.string.iconQuote);
                break;
            case "map_location":
                iconText = ResourceProvider.instance.getString(R.string.iconMap);
                break;
            case "chat_cust":
                iconText = ResourceProvider.instance.getString(R.string.iconChat);
                break;
            default:
                break;
        }
        return iconText;
    }

    @kotlin.jvm.JvmStatic()
    public static final void setCircularColoredBackground(@org.jetbrains.annotations.Nullable()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    widget.IconTextView icon, @org.jetbrains.annotations.Nullable()
    java.lang.String color) {
        if (context != null && color != null && color.length() != 0 && icon != null) {
            Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.circle_white);
            if (drawable != null) {
                Drawable tinted = DrawableCompat.wrap(drawable);
                DrawableCompat.setTint(tinted, ColorParser.getColor(color, context));
                icon.setBackground(tinted);
            }
        }
    }

    @kotlin.jvm.JvmStatic()
    public static final void setDialogImageOrHide(@org.jetbrains.annotations.Nullable()
    android.widget.ImageView iconView, @org.jetbrains.annotations.Nullable()
    java.lang.String iconKey) {
        if (iconView == null) {
            return;
        }
        if (iconKey == null || iconKey.length() == 0) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource("ic_money".equals(iconKey) ? R.drawable.ic_money : -1);
        }
    }
}
