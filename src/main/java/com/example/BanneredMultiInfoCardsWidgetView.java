package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

/** The "bannered_multi_info_cards" widget: a banner title over info cards, each a title over a value. */
public final class BanneredMultiInfoCardsWidgetView {

    public static final class Renderer extends ViewRenderer<BanneredMultiInfoCardsComponent, BanneredMultiInfoCardsViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final BanneredMultiInfoCardsComponent model, final BanneredMultiInfoCardsViewHolder holder, final IWidgetClickListener listener) {
            // A component without data is still bound, with an empty object, so a recycled row's
            // old state and click listener are replaced.
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            // optJSONObject gives null when banner_text is missing or is not an object.
            TextModel.Companion.setTextOrHide(holder.getBanner(), TextModel.Companion.fromJson(data.optJSONObject("banner_text")));
            // optJSONArray gives null when cards is missing or is not an array.
            WidgetBinds.addPairRows(holder.getCards(), data.optJSONArray("cards"));
            // Only a widget with a section of its own reacts to a tap.
            holder.itemView.setOnClickListener(TextUtils.isEmpty(model.getSectionType()) ? null
                    : view -> WidgetBinds.act(model, listener));
        }

        @Override
        public BanneredMultiInfoCardsViewHolder createViewHolder(final ViewGroup parent) {
            // attachToRoot is false because the RecyclerView adds the row itself.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_bannered_multi_info_cards_widget, parent, false);
            return new BanneredMultiInfoCardsViewHolder(root);
        }
    }

    /**
     * Views are looked up once, when the holder is made, not on every bind.
     */
    public static final class BanneredMultiInfoCardsViewHolder extends RecyclerView.ViewHolder {

        private final TextView banner;

        private final LinearLayout cards;

        public final TextView getBanner() {
            return this.banner;
        }

        public final LinearLayout getCards() {
            return this.cards;
        }

        public BanneredMultiInfoCardsViewHolder(final View itemView) {
            super(itemView);
            this.banner = (TextView) itemView.findViewById(R.id.bannered_multi_info_cards_banner);
            this.cards = (LinearLayout) itemView.findViewById(R.id.bannered_multi_info_cards_cards);
        }
    }
}
