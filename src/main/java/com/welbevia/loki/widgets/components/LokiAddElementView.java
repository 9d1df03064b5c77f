package com.welbevia.loki.widgets.components;

import android.content.Context;
import android.util.AttributeSet;

import org.jetbrains.annotations.Nullable;

/** The "add" card of a practical question's answer: its texts, icon or image and button, as a flat action card. */
public class LokiAddElementView extends FlatActionCardView {

    /**
     * Only forwards to FlatActionCardView, which gives the card all its look.
     */
    public LokiAddElementView(Context context) {
        super(context);
    }

    public LokiAddElementView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LokiAddElementView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
