/*
 * Renders list action card widgets inside a RecyclerView. The renderer builds a ListActionCardView
 * holder with extra top padding and side margins. On bind, it maps the model's card data onto the
 * view and sends clicks from both the whole row and the card's action button to one widget click
 * listener, passing the widget name and data. The generic bindView and createViewHolder overrides
 * cast to the specific types, so the renderer must receive only ListActionComposableDataModel
 * items and holders it created itself.
 */
package com.example;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.designcomponents.genericModels.GenericListActionCardViewDataModel;
import com.welbevia.loki.widgets.components.FlatActionCardView;
import com.welbevia.loki.widgets.components.ListActionCardView;
import com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.widgetmodels.ListActionComposableDataModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ListActionCardComposableWidget {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The card view is also the row's itemView, so visibility and click changes made on itemView
     * apply to the card itself.
     */
    public final static class ListActionCardViewHolder extends RecyclerView.ViewHolder {
        private final ListActionCardView listActionCardItemView;

        public ListActionCardViewHolder(final ListActionCardView listActionCardItemView) {
            super(listActionCardItemView);
            Intrinsics.checkNotNullParameter(listActionCardItemView, "listActionCardItemView");
            this.listActionCardItemView = listActionCardItemView;
        }

        public final ListActionCardView getListActionCardItemView() {
            return this.listActionCardItemView;
        }
    }

    public static final class ListActionCardComposableRenderer extends BaseComposableWidgetRenderer {
        /**
         * This context is used only to convert the dp padding and margins to pixels. The views
         * themselves are built with the parent's context.
         */
        private final Context context;

        public ListActionCardComposableRenderer(Context context) {
            this.context = context;
        }

        @Override
        public void bindView(ComposableWidgetDataModel dataModel, RecyclerView.ViewHolder viewHolder, IComposableWidgetClickListener listener, int position) {
            // Unchecked casts: a model of another type, or a holder not made by this renderer,
            // throws ClassCastException.
            bindView((ListActionComposableDataModel) dataModel, (ListActionCardViewHolder) viewHolder, listener, position);
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
            // Returns the typed holder through the generic factory. The cast is only an upcast.
            return (RecyclerView.ViewHolder) createListActionCardViewHolder(parent);
        }

        /**
         * When the model has no action card data, the row is hidden and its click listener is
         * cleared, so a recycled holder does not show or report its previous content.
         */
        public void bindView(ListActionComposableDataModel dataModel, ListActionCardViewHolder holder, IComposableWidgetClickListener listener, int position) {
            Intrinsics.checkNotNullParameter(dataModel, "model");
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(listener, "listener");
            // This card data may be null, and it decides whether the row is shown at all.
            GenericListActionCardViewDataModel listActionCardViewDataModel = dataModel.getActionCardViewDataModel();
            if (listActionCardViewDataModel != null) {
                // Visibility is reset to VISIBLE because a recycled holder may have been hidden by
                // an earlier empty model.
                holder.itemView.setVisibility(View.VISIBLE);
                // ActionCardMapper converts the generic card model into the view's own data model.
                holder.getListActionCardItemView().setDataModel(ActionCardMapper.map(listActionCardViewDataModel));
                // A new listener is attached on each bind so that clicks report the current model
                // rather than the one from a previous binding.
                holder.itemView.setOnClickListener(new ListActionCardClickListener(holder, listener, dataModel));
                // The flat card and its action button may be absent. The button listener is set
                // only when the button exists and is a View; otherwise only the row click applies.
                FlatActionCardView flatActionCard = holder.getListActionCardItemView().getFlatActionCard();
                if (flatActionCard != null) {
                    Object actionWidget = flatActionCard.getActionButton();
                    if (actionWidget != null) {
                        if (actionWidget instanceof View) {
                            ((View) actionWidget).setOnClickListener(new ListActionCardNestedClickListener(holder, listener, dataModel));
                        }
                    }
                }
            } else {
                holder.itemView.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);
            }
        }

        /**
         * Builds a card view with the parent's context, sized to the parent's full width and to
         * its own content height.
         */
        public ListActionCardViewHolder createListActionCardViewHolder(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Context parentContext = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(parentContext, "parent.context");
            ListActionCardView listActionCardView = new ListActionCardView(parentContext);
            // Adds 20 dp, converted with the renderer's context, to the existing top padding and
            // keeps the other three sides unchanged.
            listActionCardView.setPadding(listActionCardView.getPaddingLeft(), listActionCardView.getPaddingTop() + DimensionUtils.dpToPx(this.context, 20), listActionCardView.getPaddingRight(), listActionCardView.getPaddingBottom());
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
            // Sets 12 dp margins on the left and right and none above or below.
            layoutParams.setMargins(DimensionUtils.dpToPx(this.context, 12), 0, DimensionUtils.dpToPx(this.context, 12), 0);
            listActionCardView.setLayoutParams(layoutParams);
            return new ListActionCardViewHolder(listActionCardView);
        }
    }
}
