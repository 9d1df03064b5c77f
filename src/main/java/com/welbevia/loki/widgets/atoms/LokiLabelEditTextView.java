package com.welbevia.loki.widgets.atoms;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.example.DimensionUtils;
import com.example.LokiLabelEditTextViewDataModel;

import org.jetbrains.annotations.Nullable;

/** A label above a LokiEditTextView. */
public class LokiLabelEditTextView extends LinearLayout {
    private final LokiTextView labelView;
    private final LokiEditTextView editTextView;

    public LokiLabelEditTextView(Context context) {
        this(context, null);
    }

    public LokiLabelEditTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LokiLabelEditTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(VERTICAL);
        // The children are built in code without attributes, so their look comes only from
        // setDataModel.
        this.labelView = new LokiTextView(context);
        this.editTextView = new LokiEditTextView(context);
        this.addView(this.labelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutParams fieldParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // A 4dp gap between label and field, converted to pixels for this display.
        fieldParams.topMargin = DimensionUtils.dpToPx(context, 4);
        this.addView(this.editTextView, fieldParams);
    }

    public final LokiTextView getLabelView() {
        return this.labelView;
    }

    public final LokiEditTextView getEditTextView() {
        return this.editTextView;
    }

    /** A null model hides the view; a missing label hides just the label. */
    public final void setDataModel(@Nullable LokiLabelEditTextViewDataModel dataModel) {
        if (dataModel == null) {
            this.setVisibility(View.GONE);
            return;
        }
        this.setVisibility(View.VISIBLE);
        this.labelView.setDataModel(dataModel.getTitleText());
        // A null edit state hides only the field, through LokiEditTextView.setDataModel, and the
        // label stays.
        this.editTextView.setDataModel(dataModel.getEditTextState());
    }
}
