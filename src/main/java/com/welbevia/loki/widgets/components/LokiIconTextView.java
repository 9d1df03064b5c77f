package com.welbevia.loki.widgets.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.example.DimensionUtils;
import com.example.IconState;
import com.example.IconWithTextStackDataModel;
import com.example.LokiIconModel;
import com.example.LokiTextViewDataModel;

import java.util.Collections;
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
        // An 8 dp gap between the icon and the texts.
        iconParams.setMarginEnd(DimensionUtils.dpToPx(this.getContext(), 8));
        this.addView(this.iconView, iconParams);
        // Zero width with weight 1: the texts take whatever width the icon leaves.
        this.addView(this.textStack, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public final LokiIconView getIconView() {
        return this.iconView;
    }

    public final TextStack getTextStack() {
        return this.textStack;
    }

    public final void setDataModel(@Nullable IconWithTextStackDataModel dataModel) {
        // A null model goes to both children as null; the row itself is not hidden.
        this.iconView.setDataModel(dataModel != null ? dataModel.getIconDataModel() : null);
        this.textStack.setDataModel(dataModel != null ? dataModel.getTextStackDataModel() : null);
    }

    public final void setDataModel(@Nullable IconState state) {
        if (state == null) {
            // The cast picks the other overload, since a bare null would fit both.
            setDataModel((IconWithTextStackDataModel) null);
            return;
        }
        // Icon and text both take the state's text semantic.
        LokiIconModel icon = new LokiIconModel(state.getIconSrc(), null, state.getTextSemantic(), null, 0, null, 2 | 8 | 16 | 32, null);
        LokiTextViewDataModel text = new LokiTextViewDataModel(null, state.getTextSemantic(), state.getTextSize(), state.getTextWeight(), null, state.getTextData(), null, 1 | 16 | 64, null);
        // The stack holds this single text.
        setDataModel(new IconWithTextStackDataModel(icon, Collections.singletonList(text), null, null, null));
    }
}
