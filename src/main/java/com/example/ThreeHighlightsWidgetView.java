/*
 * Renders a RecyclerView row that holds three highlight slots: left, middle and right. The
 * renderer inflates the row layout, and the holder looks up the three slot views once. On each
 * bind, every slot is passed with its matching highlight to bindHighlight, which shows or hides
 * the slot, loads its image with Glide, sizes xlarge images, and sets the badge and tooltip text.
 * The generic createViewHolder and bindView entry points only delegate to the typed methods.
 */
package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public final class ThreeHighlightsWidgetView {

    public static final class ThreeHighlightsViewRenderer extends ViewRenderer {
        /**
         * This context is used for inflating rows, for Glide and for the dp conversion; image
         * loading is skipped when it is null.
         */
        private final Context context;

        public ThreeHighlightsViewRenderer(Context context) {
            this.context = context;
        }

        public void bindModel(ThreeHighlightsComponent model, ThreeHighlightsViewHolder holder, IWidgetClickListener listener) {
            // Each slot is bound on its own, so a null highlight hides only that slot.
            bindHighlight(holder.getLeftHighLight(), model.getLeftHighlight());
            bindHighlight(holder.getMiddleHighLight(), model.getMiddleHighlight());
            bindHighlight(holder.getRightHighLight(), model.getRightHighlight());
        }

        /**
         * With a null highlight the view is hidden, so a recycled row does not show the
         * content from its previous bind.
         */
        private final void bindHighlight(View highLightView, Highlight highLight) {
            if (highLight != null) {
                if (highLightView != null) {
                    highLightView.setVisibility(View.VISIBLE);
                }
                // Every child lookup is guarded, so a slot view that is missing from the layout
                // leaves all three child references null, and each later step skips its view.
                ImageView imageView = highLightView != null ? highLightView.findViewById(AppResources.ViewIds.highlight_image) : null;
                TextView textView = highLightView != null ? highLightView.findViewById(AppResources.ViewIds.highlight_text) : null;
                TextView badgeView = highLightView != null ? highLightView.findViewById(AppResources.ViewIds.highlight_badge) : null;

                // A null or empty image URL leaves whatever image the view already shows; only a
                // non-empty URL starts a Glide load into it.
                if (!TextUtils.isEmpty(highLight.getImageUrl()) && (context != null) && (imageView != null)) {
                    Glide.with(context).load(highLight.getImageUrl()).into(imageView);
                }

                // xlarge highlights get a 72dp image
                if ("xlarge".equals(highLight.getSize())) {
                    if (imageView != null && imageView.getLayoutParams() != null) {
                        // Height and width get the same 72dp value converted to pixels, which
                        // gives a square image; each write checks the layout params again before
                        // changing them in place.
                        imageView.getLayoutParams().height = ActivityUtils.DimensionConverter.dpToPx(context, 72.0F);
                    }
                    if (imageView != null && imageView.getLayoutParams() != null) {
                        imageView.getLayoutParams().width = ActivityUtils.DimensionConverter.dpToPx(context, 72.0F);
                    }
                }

                HighlightBadge badge = highLight.getBadge();
                // The badge is shown only for non-empty text. A missing or empty badge hides
                // a badge that is already visible.
                if (badge != null && badge.getText().length() > 0) {
                    if (badgeView != null) {
                        badgeView.setVisibility(View.VISIBLE);
                    }
                    if (badgeView != null) {
                        badgeView.setText(badge.getText());
                    }
                } else if (badgeView != null) {
                    badgeView.setVisibility(View.GONE);
                }
                TextModel tooltip = highLight.getTooltip();
                // setTextOrHide receives the tooltip even when it is null, and textView may also
                // be null; handling of those cases is left to that helper.
                TextModel.Companion.setTextOrHide(textView, tooltip);
            } else if (highLightView != null) {
                highLightView.setVisibility(View.GONE);
            }
        }

        public ThreeHighlightsViewHolder createHolder(ViewGroup parent) {
            // attachToRoot is false so that RecyclerView can add the row itself, while the parent
            // still supplies layout params for the inflated root.
            View view = LayoutInflater.from(this.context).inflate(AppResources.LayoutIds.row_three_highlights_widget, parent, false);
            return new ThreeHighlightsViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
            return createHolder(parent);
        }

        @Override
        public void bindView(BaseComponent component, RecyclerView.ViewHolder holder, IWidgetClickListener listener) {
            // The casts assume the adapter pairs this renderer with ThreeHighlightsComponent and
            // its own holder type; any other pairing throws ClassCastException.
            bindModel((ThreeHighlightsComponent) component, (ThreeHighlightsViewHolder) holder, listener);
        }
    }

    public static final class ThreeHighlightsViewHolder extends RecyclerView.ViewHolder {
        private final View leftHighLight;
        private final View middleHighLight;
        private final View rightHighLight;

        public ThreeHighlightsViewHolder(View itemView) {
            super(itemView);
            // The slots are looked up once per holder and reused on every bind; a missing id
            // yields a null slot, which bindHighlight tolerates.
            leftHighLight = itemView.findViewById(AppResources.ViewIds.leftHighlight);
            middleHighLight = itemView.findViewById(AppResources.ViewIds.middleHighlight);
            rightHighLight = itemView.findViewById(AppResources.ViewIds.rightHighlight);
        }

        public final View getLeftHighLight() {
            return leftHighLight;
        }

        public final View getMiddleHighLight() {
            return middleHighLight;
        }

        public final View getRightHighLight() {
            return rightHighLight;
        }
    }
}
