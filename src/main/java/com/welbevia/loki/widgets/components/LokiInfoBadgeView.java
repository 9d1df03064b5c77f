package com.welbevia.loki.widgets.components;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.example.DimensionUtils;
import com.example.InfoState;
import com.example.LokiColorMapping;
import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.atoms.LokiTextView;

import org.jetbrains.annotations.Nullable;

/**
 * An info strip: an icon and a text in the dark shade of the state's colour family, on its light
 * shade. Without an icon only the text shows.
 */
public class LokiInfoBadgeView extends LinearLayout {
    private final LokiIconView iconView;
    private final LokiTextView textView;

    public LokiInfoBadgeView(Context context) {
        this(context, null);
    }

    public LokiInfoBadgeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LokiInfoBadgeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.iconView = new LokiIconView(context);
        this.textView = new LokiTextView(context);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconParams.setMarginEnd(DimensionUtils.dpToPx(context, 8));
        this.addView(this.iconView, iconParams);
        // Zero width with weight 1: the text takes the width left after the icon.
        this.addView(this.textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public final LokiTextView getTextView() {
        return this.textView;
    }

    /** A null state hides the strip. */
    public final void setDataModel(@Nullable InfoState state) {
        // Returns before icon and text are touched, so they keep the last content while hidden.
        if (state == null) {
            this.setVisibility(View.GONE);
            return;
        }
        this.setVisibility(View.VISIBLE);
        // Null means "information". The family takes suffixes: "information_light" for the
        // background, "information_dark" for icon and text.
        String color = state.getColor() != null ? state.getColor() : "information";
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius((float) DimensionUtils.dpToPx(this.getContext(), 4));
        background.setColor(LokiColorMapping.getColor(this.getContext(), color + "_light"));
        this.setBackground(background);
        int padding = DimensionUtils.dpToPx(this.getContext(), 8);
        this.setPadding(padding, padding, padding, padding);
        if (state.getIcon() != null) {
            this.iconView.setVisibility(View.VISIBLE);
            this.iconView.setLoki_iconText(state.getIcon());
            this.iconView.setIconColor(color + "_dark");
        } else {
            // The gone icon takes its 8 dp end margin with it, so the text starts at the padding.
            this.iconView.setVisibility(View.GONE);
        }
        // Text colour is given by key, through LokiTextView.
        this.textView.setTextColor(color + "_dark");
        this.textView.setText(state.getText());
    }
}
