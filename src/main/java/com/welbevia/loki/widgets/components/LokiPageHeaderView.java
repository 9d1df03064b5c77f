package com.welbevia.loki.widgets.components;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.example.LokiColorMapping;
import com.example.LokiPageHeaderViewDataModel;
import com.example.R;

import org.jetbrains.annotations.Nullable;

/**
 * A page header: a toolbar with the back arrow, and under it the header card, shown when the
 * model asks for the expanded view or the card has data.
 */
public class LokiPageHeaderView extends LinearLayout {
    private Toolbar mToolBar;
    private FlatCardView headerCard;

    public LokiPageHeaderView(Context context) {
        super(context);
        init();
    }

    public LokiPageHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LokiPageHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.setOrientation(VERTICAL);
        this.setBackgroundColor(LokiColorMapping.getColor(this.getContext(), "white_base"));
        this.mToolBar = new Toolbar(this.getContext());
        this.mToolBar.setId(R.id.loki_page_header_toolbar);
        this.mToolBar.setNavigationIcon(R.drawable.ic_loki_back_black);
        this.addView(this.mToolBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.headerCard = new FlatCardView(this.getContext());
        // The top padding is zeroed so the card sits directly under the toolbar. The card keeps
        // its own side and bottom padding.
        this.headerCard.setPadding(this.headerCard.getPaddingLeft(), 0, this.headerCard.getPaddingRight(), this.headerCard.getPaddingBottom());
        // The card stays hidden until setDataModel gets a model with card data or with the
        // expanded view asked for.
        this.headerCard.setVisibility(View.GONE);
        this.addView(this.headerCard, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * This returns the same toolbar as getToolBar.
     */
    public final Toolbar getMToolBar() {
        return this.mToolBar;
    }

    public final Toolbar getToolBar() {
        return this.mToolBar;
    }

    public final FlatCardView getHeaderCard() {
        return this.headerCard;
    }

    /** Adds a screen's own view to the header, below its card. */
    public final void addSandwichView(View view) {
        this.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * A null model only hides the card. Background, icon colour and title from an earlier model
     * stay. A null field in a model likewise keeps what was set before.
     */
    public final void setDataModel(@Nullable LokiPageHeaderViewDataModel dataModel) {
        if (dataModel == null) {
            this.headerCard.setVisibility(View.GONE);
            return;
        }
        if (dataModel.getBackgroundColor() != null) {
            this.setBackgroundColor(LokiColorMapping.getColor(this.getContext(), dataModel.getBackgroundColor()));
        }
        if (dataModel.getNavigationIconColor() != null) {
            Drawable icon = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_loki_back_black);
            if (icon != null) {
                // mutate() gives this drawable its own state, so the colour filter does not tint
                // other drawables loaded from the same resource.
                icon = icon.mutate();
                icon.setColorFilter(LokiColorMapping.getColor(this.getContext(), dataModel.getNavigationIconColor()), PorterDuff.Mode.SRC_IN);
                this.mToolBar.setNavigationIcon(icon);
            }
        }
        if (dataModel.getTitle() != null) {
            this.mToolBar.setTitle(dataModel.getTitle());
        }
        this.headerCard.setDataModel(dataModel.getCardData());
        // An expanded view shows the card even when it has no card data.
        this.headerCard.setVisibility(dataModel.getCardData() != null || dataModel.getShouldShowExpandedView() ? View.VISIBLE : View.GONE);
    }
}
