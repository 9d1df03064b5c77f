package com.welbevia.loki.widgets.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.example.DimensionUtils;
import com.example.LokiTextViewDataModel;
import com.welbevia.loki.widgets.atoms.LokiTextView;

import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.Pair;

/**
 * A two-column table: one row per pair, the first text at the start and the second at the end of
 * the row. An empty or missing list hides the table.
 */
public class TableStack extends LinearLayout {

    public TableStack(Context context) {
        super(context);
        this.setOrientation(VERTICAL);
    }

    public TableStack(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(VERTICAL);
    }

    public TableStack(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(VERTICAL);
    }

    public final void setData(@Nullable List<Pair<LokiTextViewDataModel, LokiTextViewDataModel>> rows) {
        // Old rows are cleared first, so each call replaces the whole table. An empty or null list
        // leaves the table both empty and hidden.
        this.removeAllViews();
        if (rows == null || rows.isEmpty()) {
            this.setVisibility(View.GONE);
            return;
        }
        this.setVisibility(View.VISIBLE);
        for (Pair<LokiTextViewDataModel, LokiTextViewDataModel> row : rows) {
            LinearLayout rowLayout = new LinearLayout(this.getContext());
            rowLayout.setOrientation(HORIZONTAL);
            // Each row has 4dp of padding above and below.
            rowLayout.setPadding(0, DimensionUtils.dpToPx(this.getContext(), 4), 0, DimensionUtils.dpToPx(this.getContext(), 4));
            LokiTextView start = new LokiTextView(this.getContext());
            start.setDataModel(row.getFirst());
            LokiTextView end = new LokiTextView(this.getContext());
            end.setDataModel(row.getSecond());
            end.setGravity(Gravity.END);
            // Width 0 with weight 1 lets the start text take whatever width the end text leaves.
            // Long start text wraps instead of pushing the end text out.
            rowLayout.addView(start, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            rowLayout.addView(end, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            this.addView(rowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
