package com.welbevia.loki.widgets.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.example.DimensionUtils;
import com.example.LokiTextViewDataModel;
import com.welbevia.loki.widgets.atoms.LokiTextView;

import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * A bulleted list: one row per text model, each after a bullet in the text's own colour and size.
 * An empty or missing list hides the stack.
 */
public class UnorderedTextStack extends LinearLayout {

    public UnorderedTextStack(Context context) {
        super(context);
        this.setOrientation(VERTICAL);
    }

    public UnorderedTextStack(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(VERTICAL);
    }

    public UnorderedTextStack(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(VERTICAL);
    }

    /** The marker before the item at position. */
    protected String getMarker(int position) {
        // Every position gets the same bullet. Subclasses override this to number the items.
        return "\u2022";
    }

    /** Shows the items and returns this stack, so a caller can add it where it is built. */
    public final UnorderedTextStack bind(@Nullable List<LokiTextViewDataModel> items) {
        // Each call replaces all rows. An empty or null list leaves the stack both empty and
        // hidden.
        this.removeAllViews();
        if (items == null || items.isEmpty()) {
            this.setVisibility(View.GONE);
            return this;
        }
        this.setVisibility(View.VISIBLE);
        int position = 0;
        for (LokiTextViewDataModel item : items) {
            LinearLayout row = new LinearLayout(this.getContext());
            row.setOrientation(HORIZONTAL);
            LokiTextView marker = new LokiTextView(this.getContext());
            // The marker takes the item's model first so it gets the item's colour and size. Its
            // text is set afterwards, because the model's text would otherwise replace the marker.
            marker.setDataModel(item);
            marker.setText(this.getMarker(position));
            LayoutParams markerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // There is 8dp between the marker and the text.
            markerParams.setMarginEnd(DimensionUtils.dpToPx(this.getContext(), 8));
            row.addView(marker, markerParams);
            LokiTextView text = new LokiTextView(this.getContext());
            text.setDataModel(item);
            // The text takes the rest of the width, so its wrapped lines stay clear of the marker.
            row.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            this.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // Positions start at 0 for getMarker.
            position++;
        }
        return this;
    }
}
