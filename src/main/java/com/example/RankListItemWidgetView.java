package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

/** The "rank_list_item" widget: a ranked row: the rank, an image, a name and a value; taps go to its section. */
public final class RankListItemWidgetView {

    public static final class Renderer extends ViewRenderer<RankListItemComponent, RankListItemViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final RankListItemComponent model, final RankListItemViewHolder holder, final IWidgetClickListener listener) {
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            TextModel.Companion.setTextOrHide(holder.getRank(), TextModel.Companion.fromJson(data.optJSONObject("rank")));
            WidgetBinds.loadImageOrHide(this.context, holder.getImage(), data.optString("image_url"));
            TextModel.Companion.setTextOrHide(holder.getTitle(), TextModel.Companion.fromJson(data.optJSONObject("title")));
            TextModel.Companion.setTextOrHide(holder.getValue(), TextModel.Companion.fromJson(data.optJSONObject("value")));
            // Only a widget with a section of its own reacts to a tap.
            holder.itemView.setOnClickListener(TextUtils.isEmpty(model.getSectionType()) ? null
                    : view -> WidgetBinds.act(model, listener));
        }

        @Override
        public RankListItemViewHolder createViewHolder(final ViewGroup parent) {
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_rank_list_item_widget, parent, false);
            return new RankListItemViewHolder(root);
        }
    }

    public static final class RankListItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView rank;

        private final ImageView image;

        private final TextView title;

        private final TextView value;

        public final TextView getRank() {
            return this.rank;
        }

        public final ImageView getImage() {
            return this.image;
        }

        public final TextView getTitle() {
            return this.title;
        }

        public final TextView getValue() {
            return this.value;
        }

        public RankListItemViewHolder(final View itemView) {
            super(itemView);
            this.rank = (TextView) itemView.findViewById(R.id.rank_list_item_rank);
            this.image = (ImageView) itemView.findViewById(R.id.rank_list_item_image);
            this.title = (TextView) itemView.findViewById(R.id.rank_list_item_title);
            this.value = (TextView) itemView.findViewById(R.id.rank_list_item_value);
        }
    }
}
