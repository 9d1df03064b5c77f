package com.welbevia.loki.widgets.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.example.DimensionUtils;
import com.example.IconWithTextStackDataModel;
import com.welbevia.loki.widgets.atoms.LokiIconView;

import org.jetbrains.annotations.Nullable;

/** An icon followed by its texts on one row. */
public class LokiIconTextView extends LinearLayout {
    private LokiIconView iconView;
    private TextStack textStack;

    public LokiIconTextView(Context context) {
        super(context);
        init();
    }

    public LokiIconTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LokiIconTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.iconView = new LokiIconView(this.getContext());
        this.textStack = new TextStack(this.getContext());
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconParams.setMarginEnd(DimensionUtils.dpToPx(this.getContext(), 8));
        this.addView(this.iconView, iconParams);
        this.addView(this.textStack, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public final LokiIconView getIconView() {
        return this.iconView;
    }

    public final TextStack getTextStack() {
        return this.textStack;
    }

    public final void setDataModel(@Nullable IconWithTextStackDataModel dataModel) {
        this.iconView.setDataModel(dataModel != null ? dataModel.getIconDataModel() : null);
        this.textStack.setDataModel(dataModel != null ? dataModel.getTextStackDataModel() : null);
    }
}
