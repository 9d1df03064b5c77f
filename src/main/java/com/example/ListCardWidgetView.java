package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.components.ListCardView;

import org.json.JSONObject;

import kotlin.Unit;

/** The "listCardView" widget: a card with a title, a subtitle and key/value rows; taps go to its section. */
public final class ListCardWidgetView {

    public static final class Renderer extends ViewRenderer<ListCardViewComponent, ListCardViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final ListCardViewComponent model, final ListCardViewHolder holder, final IWidgetClickListener listener) {
            // A component without widget_data binds as an empty object, so each lookup below falls
            // back to its default.
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            // optString gives "" for a missing image_url, never null.
            WidgetBinds.loadImageOrHide(this.context, holder.getImage(), data.optString("image_url"));
            TextModel.Companion.setTextOrHide(holder.getTitle(), TextModel.Companion.fromJson(data.optJSONObject("title")));
            TextModel.Companion.setTextOrHide(holder.getSubtitle(), TextModel.Companion.fromJson(data.optJSONObject("subtitle")));
            // optJSONArray gives null when items is missing or is not an array.
            WidgetBinds.addPairRows(holder.getItems(), data.optJSONArray("items"));
            // Only a widget with a section of its own reacts to a tap.
            holder.itemView.setOnClickListener(TextUtils.isEmpty(model.getSectionType()) ? null
                    : view -> WidgetBinds.act(model, listener));
        }

        @Override
        public ListCardViewHolder createViewHolder(final ViewGroup parent) {
            // Inflated against the parent for layout params but not attached, because RecyclerView
            // adds the row.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_list_card_widget, parent, false);
            return new ListCardViewHolder(root);
        }
    }

    public static final class ListCardViewHolder extends RecyclerView.ViewHolder {

        private final ImageView image;

        private final TextView title;

        private final TextView subtitle;

        private final LinearLayout items;

        public final ImageView getImage() {
            return this.image;
        }

        public final TextView getTitle() {
            return this.title;
        }

        public final TextView getSubtitle() {
            return this.subtitle;
        }

        public final LinearLayout getItems() {
            return this.items;
        }

        public ListCardViewHolder(final View itemView) {
            super(itemView);
            // These ids must exist in row_list_card_widget, the layout that createViewHolder
            // inflates.
            this.image = (ImageView) itemView.findViewById(R.id.list_card_image);
            this.title = (TextView) itemView.findViewById(R.id.list_card_title);
            this.subtitle = (TextView) itemView.findViewById(R.id.list_card_subtitle);
            this.items = (LinearLayout) itemView.findViewById(R.id.list_card_items);
        }
    }

    /** The composer's "list_card" widget: a list card whose buttons report the widget's action. */
    public static final class ListCardRenderer extends BaseComposableWidgetRenderer<ListCardWidgetModel, ListCardComposableViewHolder> {

        private final Context context;

        public ListCardRenderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final ListCardWidgetModel model, final ListCardComposableViewHolder holder, final IComposableWidgetClickListener listener, final int position) {
            // Every button of the card reports the same widget action and metadata. The payload
            // each button passes is not used.
            holder.getCard().setDataModel(ActionCardMapper.map(model.getData(), payload -> {
                // A null action type is sent as "", so the listener never receives null for it.
                listener.onWidgetClicked(model.getActionType() != null ? model.getActionType() : "", model.getMetaData());
                // A Kotlin function type returns Unit, so this Java lambda must return
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            }));
        }

        @Override
        public ListCardComposableViewHolder createViewHolder(final ViewGroup parent) {
            // The card is built in code with no layout file, so it needs its own layout params.
            final ListCardView card = new ListCardView(this.context);
            // RecyclerView.LayoutParams because the card is the row itself: full width, with
            // height from its content.
            card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ListCardComposableViewHolder(card);
        }
    }

    public static final class ListCardComposableViewHolder extends RecyclerView.ViewHolder {

        private final ListCardView card;

        /**
         * The card is the whole row, so itemView and getCard() are the same view.
         */
        public ListCardComposableViewHolder(final ListCardView card) {
            super(card);
            this.card = card;
        }

        public final ListCardView getCard() {
            return this.card;
        }
    }
}
