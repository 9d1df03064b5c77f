package com.welbevia.loki.widgets.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.example.DimensionUtils;
import com.example.FlatCardViewDataModel;
import com.example.NestedCardDataModel;
import com.welbevia.loki.widgets.atoms.LokiTextView;

import org.jetbrains.annotations.Nullable;

/**
 * A titled card holding a flat card: the bold title and the subtitle above, the rows, body,
 * add-ons and footer of the model in the inner card below.
 */
public class NestedCardView extends LinearLayout {
    private final LokiTextView titleView;
    private final LokiTextView subtitleView;
    private final FlatCardView innerCard;

    public NestedCardView(Context context) {
        this(context, null);
    }

    public NestedCardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(VERTICAL);
        // The outer card has 16dp padding on every side.
        int padding = DimensionUtils.dpToPx(context, 16);
        this.setPadding(padding, padding, padding, padding);
        this.titleView = new LokiTextView(context);
        this.titleView.setTextStyle("bold");
        this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, LokiTextView.getTextSizeInSp("large"));
        this.titleView.setTextColor("black_base");
        this.subtitleView = new LokiTextView(context);
        this.subtitleView.setTextColor("dark_gray_3");
        this.innerCard = new FlatCardView(context);
        this.addView(this.titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.addView(this.subtitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutParams cardParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // This leaves 8dp between the text above and the inner card, even when the title and
        // subtitle are both hidden.
        cardParams.topMargin = DimensionUtils.dpToPx(context, 8);
        this.addView(this.innerCard, cardParams);
    }

    public final FlatCardView getInnerCard() {
        return this.innerCard;
    }

    public final LokiTextView getTitleView() {
        return this.titleView;
    }

    /** A null model hides the card; a missing title or subtitle hides just that line. */
    public final void setDataModel(@Nullable NestedCardDataModel dataModel) {
        if (dataModel == null) {
            this.setVisibility(View.GONE);
            return;
        }
        // The card is shown again here, since an earlier null model may have hidden it.
        this.setVisibility(View.VISIBLE);
        this.titleView.setText(dataModel.getTitle());
        this.titleView.setVisibility(dataModel.getTitle() != null ? View.VISIBLE : View.GONE);
        this.subtitleView.setText(dataModel.getSubtitle());
        this.subtitleView.setVisibility(dataModel.getSubtitle() != null ? View.VISIBLE : View.GONE);
        // The inner card gets a new model on each call, built from four parts of this model. The
        // fifth argument is always null here.
        this.innerCard.setDataModel(new FlatCardViewDataModel(dataModel.getRows(), dataModel.getBodyData(), dataModel.getAddOnsData(), dataModel.getFooterData(), null));
    }
}
