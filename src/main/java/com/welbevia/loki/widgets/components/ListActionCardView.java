package com.welbevia.loki.widgets.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.example.CardState;
import com.example.DimensionUtils;
import com.example.LokiColorMapping;

import org.jetbrains.annotations.Nullable;

/**
 * A FlatActionCardView in an elevated rounded card, as ListCardView holds a FlatCardView. The
 * selected card of a list takes the light interaction colour.
 */
public class ListActionCardView extends CardView {
    private FlatActionCardView flatActionCard;

    public ListActionCardView(Context context) {
        super(context);
        init();
    }

    public ListActionCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ListActionCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.setUseCompatPadding(false);
        this.setCardElevation(8.0F);
        // The radius is converted from 8 dp. The elevation above is passed as 8 pixels, not dp.
        this.setRadius((float) DimensionUtils.dpToPx(this.getContext(), 8));
        this.flatActionCard = new FlatActionCardView(this.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, own height.
        this.addView(this.flatActionCard, (ViewGroup.LayoutParams) new FrameLayout.LayoutParams(-1, -2));
    }

    public final FlatActionCardView getFlatActionCard() {
        return this.flatActionCard;
    }

    /** A null state hides the card. */
    public final void setDataModel(@Nullable CardState state) {
        // Returns before the inner card is touched, so it keeps its last content while hidden.
        if (state == null) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        // Set on every call, so a reused card drops an earlier selection colour.
        this.setCardBackgroundColor(LokiColorMapping.getColor(this.getContext(), state.getSelected() ? "interaction_light" : "white_base"));
        this.flatActionCard.setDataModel(state.getFlatActionCardModel());
    }
}
