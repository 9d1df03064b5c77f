package com.welbevia.loki.widgets.components;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.BadgeState;
import com.example.DimensionUtils;
import com.example.IconResolver;
import com.example.LokiColorMapping;
import com.welbevia.loki.widgets.atoms.LokiTextView;

import org.jetbrains.annotations.Nullable;

/**
 * A small rounded badge: a "normal" badge shows its text, an "icon" badge its icon glyph, on the
 * badge's background colour.
 */
public class LokiBadgeView extends AppCompatTextView {

    public LokiBadgeView(Context context) {
        super(context);
        this.setGravity(Gravity.CENTER);
    }

    public LokiBadgeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setGravity(Gravity.CENTER);
    }

    public LokiBadgeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setGravity(Gravity.CENTER);
    }

    /** A null model hides the badge. */
    public final void setDataModel(@Nullable BadgeState dataModel) {
        // Returns before background, padding and text are touched, so they keep the last model's
        // values while hidden.
        if (dataModel == null) {
            this.setVisibility(View.GONE);
            return;
        }
        this.setVisibility(View.VISIBLE);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius((float) DimensionUtils.dpToPx(this.getContext(), 10));
        background.setColor(LokiColorMapping.getColor(this.getContext(), dataModel.getBgColor()));
        this.setBackground(background);
        // xsmall gives 2 dp and any other size 4 dp, doubled on the sides. For example, xsmall
        // pads 4 dp left and right and 2 dp top and bottom.
        int padding = DimensionUtils.dpToPx(this.getContext(), "xsmall".equals(dataModel.getSize()) ? 2 : 4);
        this.setPadding(padding * 2, padding, padding * 2, padding);
        // A null size falls back to "small" for the text. The padding above uses 4 dp, since null
        // is not "xsmall".
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, LokiTextView.getTextSizeInSp(dataModel.getSize() != null ? dataModel.getSize() : "small"));
        if ("icon".equals(dataModel.getType())) {
            // An icon badge without an icon colour takes the text colour.
            this.setTextColor(LokiColorMapping.getColor(this.getContext(), dataModel.getIconColor() != null ? dataModel.getIconColor() : dataModel.getTextColor()));
            this.setText(IconResolver.resolve(this.getContext(), dataModel.getIcon()));
        } else {
            this.setTextColor(LokiColorMapping.getColor(this.getContext(), dataModel.getTextColor()));
            this.setText(dataModel.getTextITem());
        }
    }
}
