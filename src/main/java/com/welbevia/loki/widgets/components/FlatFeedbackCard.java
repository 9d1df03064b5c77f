package com.welbevia.loki.widgets.components;

import android.content.Context;
import android.util.AttributeSet;

import org.jetbrains.annotations.Nullable;

/**
 * The flat card at the top of a feedback form that shows the form's message: a flat card, shown
 * from its FlatCardViewDataModel like any other.
 */
public class FlatFeedbackCard extends FlatCardView {
    /**
     * Adds no behaviour; both constructors pass straight to FlatCardView.
     */
    public FlatFeedbackCard(Context context) {
        super(context);
    }

    public FlatFeedbackCard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
