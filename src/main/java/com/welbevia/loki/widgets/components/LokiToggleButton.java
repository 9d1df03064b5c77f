package com.welbevia.loki.widgets.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.example.DimensionUtils;
import com.example.TAFToggleButtonViewDataModel;
import com.welbevia.loki.widgets.models.ButtonStyle;

import org.jetbrains.annotations.Nullable;

/**
 * Two buttons side by side of which the pro picks one (a yes/no answer): the picked one is drawn
 * bold, the other outlined. A null model hides the toggle.
 */
public class LokiToggleButton extends LinearLayout {
    private LokiButtonView leftButton;
    private LokiButtonView rightButton;

    public LokiToggleButton(Context context) {
        super(context);
        init();
    }

    public LokiToggleButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.leftButton = new LokiButtonView(this.getContext());
        this.rightButton = new LokiButtonView(this.getContext());
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Only the right button gets the 8dp gap, so the pair never starts with a margin.
        rightParams.setMarginStart(DimensionUtils.dpToPx(this.getContext(), 8));
        this.addView(this.leftButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.addView(this.rightButton, rightParams);
        // The toggle starts hidden, with both buttons given null, until a model arrives.
        this.setDataModel(null);
    }

    public final LokiButtonView getLeftButton() {
        return this.leftButton;
    }

    public final LokiButtonView getRightButton() {
        return this.rightButton;
    }

    /**
     * A null model hides the toggle and passes null to both buttons.
     */
    public final void setDataModel(@Nullable TAFToggleButtonViewDataModel dataModel) {
        this.setVisibility(dataModel != null ? VISIBLE : GONE);
        this.leftButton.setDataModel(dataModel != null ? dataModel.getLeftButton() : null);
        this.rightButton.setDataModel(dataModel != null ? dataModel.getRightButton() : null);
    }

    /**
     * Each call replaces the earlier click listener. The styles flip before the listener runs, so
     * the listener already sees its button as BOLD. A null listener still flips the styles.
     */
    public final void setLeftButtonClick(@Nullable View.OnClickListener listener) {
        this.leftButton.setOnClickListener(v -> {
            pick(this.leftButton, this.rightButton);
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public final void setRightButtonClick(@Nullable View.OnClickListener listener) {
        this.rightButton.setOnClickListener(v -> {
            pick(this.rightButton, this.leftButton);
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    /**
     * Clicking the button already picked sets the same two styles again, so nothing changes.
     */
    private static void pick(LokiButtonView picked, LokiButtonView other) {
        picked.setButtonStyle(ButtonStyle.BOLD);
        other.setButtonStyle(ButtonStyle.NORMAL);
    }
}
