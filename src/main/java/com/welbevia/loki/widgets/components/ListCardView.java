/*
 * Wraps a FlatCardView in an elevated, rounded card and forwards content and border styling to it.
 * Every constructor runs init, which sets the card's padding, elevation and radius, creates the
 * inner card with its flat style and adds it to fill the whole card. setDataModel repackages the
 * list model's sections into a flat-card model, then builds the inner card's background from the
 * optional border colours.
 */
package com.welbevia.loki.widgets.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.example.CardBorderDataModel;
import com.example.DimensionUtils;
import com.example.FlatCardViewDataModel;
import kotlin.jvm.internal.Intrinsics;
import com.example.ListCardViewDataModel;
import com.example.LokiColorMapping;
import com.example.R;
import com.example.RoundedBackground;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ListCardView extends CardView {
    /**
     * Inner content card added in init; setFlatCard swaps the reference that later calls target
     * but does not change which view is attached.
     */
    @Nullable
    private FlatCardView flatCard;

    
    public final FlatCardView getFlatCard() {
        return this.flatCard;
    }

    
    public final void setFlatCard(FlatCardView flatCard) {
        this.flatCard = flatCard;
    }

    public ListCardView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.init((AttributeSet) null);
    }

    public ListCardView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.init(attrs);
    }

    public ListCardView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.init(attrs);
    }

    private final void init(AttributeSet attrs) {
        // No compat padding, an elevation of 8 passed as raw pixels rather than converted from dp,
        // and a corner radius of 8 dp converted to pixels.
        this.setUseCompatPadding(false);
        this.setCardElevation(8.0F);
        this.setRadius((float) DimensionUtils.dpToPx(this.getContext(), 8));
        this.flatCard = new FlatCardView(this.getContext());
        FlatCardView card = this.flatCard;
        if(card != null) {
        	card.applyFlatStyle();
        }

        // -1 is MATCH_PARENT, so the inner card fills the card in both width and height.
        this.addView((View)this.flatCard, (ViewGroup.LayoutParams)(new FrameLayout.LayoutParams(-1, -1)));
    }

    /**
     * Delegates to the inner card and does nothing when flatCard is null.
     */
    public final void hideAddOnSeparator(int topMargin) {
        FlatCardView card = this.flatCard;
        if(card != null) {
        	card.hideAddOnSeparator(topMargin);
        }

    }

    public final void setDataModel(@Nullable ListCardViewDataModel dataModel) {
        if(dataModel != null) {
            // Only the header, body, add-ons and footer are taken from the list model.
            FlatCardViewDataModel flatCardData = new FlatCardViewDataModel(dataModel.getHeaderData(), dataModel.getBodyData(), dataModel.getAddOnsData(), dataModel.getFooterData(), null, 16, null);
            FlatCardView card = this.flatCard;
            if(card != null) {
            	card.setDataModel(flatCardData);
            }

            CardBorderDataModel border = dataModel.getCardBorder();
            // Without a border model, the inner card's background is left as it was.
            if(border != null) {
                RoundedBackground background = null;
                String color = border.getBackgroundColor();
                if(color != null) {
                    // Using the same colour for both ends gives a solid fill with 8 dp corners.
                    int backgroundColor = LokiColorMapping.getColor(this.getContext(), color);
                    background = new RoundedBackground(backgroundColor, backgroundColor, DimensionUtils.dpToPx(this.getContext(), 8));
                }

                String borderColor = border.getBorderColor();
                // A border colour adds a 2 dp stroke, either to the solid background built above
                // or to a transparent one.
                if(borderColor != null) {
                    if(background != null) {
                        background.setStroke(DimensionUtils.dpToPx(this.getContext(), 2), LokiColorMapping.getColor(this.getContext(), borderColor));
                    } else {
                        // This is reached only when there is a border colour but no background
                        // colour. R.color.transparent is resolved to a colour int, as the other
                        // branch does.
                        int transparentColor = this.getContext().getResources().getColor(R.color.transparent);
                        background = new RoundedBackground(transparentColor, transparentColor, DimensionUtils.dpToPx(this.getContext(), 8));
                        background.setStroke(DimensionUtils.dpToPx(this.getContext(), 2), LokiColorMapping.getColor(this.getContext(), borderColor));
                    }
                }

                String gradientStartColor = border.getGradientStartColor();
                // A gradient start colour replaces whatever was built above, including any stroke.
                // A missing end colour falls back to the name white_base; for example, a start
                // colour with a null end colour gives a gradient from the start colour to
                // white_base.
                if(gradientStartColor != null) {
                    int startColor = LokiColorMapping.getColor(this.getContext(), gradientStartColor);
                    Context context = this.getContext();
                    String gradientEndColor = border.getGradientEndColor();
                    int endColor = LokiColorMapping.getColor(context, gradientEndColor == null ? "white_base" : gradientEndColor);
                    background = new RoundedBackground(startColor, endColor, DimensionUtils.dpToPx(this.getContext(), 8));
                }

                // background is still null here when the border model has none of the three
                // colours, and setting it removes the inner card's background.
                FlatCardView backgroundCard = this.flatCard;
                if(backgroundCard != null) {
                	backgroundCard.setBackground((Drawable)background);
                }
            }

        }
    }
}
