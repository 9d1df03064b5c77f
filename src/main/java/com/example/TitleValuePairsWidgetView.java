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

/** The "title_value_pairs" widget: a title over key/value rows. */
public final class TitleValuePairsWidgetView {

    public static final class Renderer extends ViewRenderer<TitleValuePairsComponent, TitleValuePairsViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final TitleValuePairsComponent model, final TitleValuePairsViewHolder holder, final IWidgetClickListener listener) {
            // Missing widget_data reads as an empty object, so the title hides and no pairs are
            // passed.
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            TextModel.Companion.setTextOrHide(holder.getTitle(), TextModel.Companion.fromJson(data.optJSONObject("title")));
            // A missing "pairs" array is passed on as null. Below, setting a null listener for an
            // empty section type also drops any listener a recycled row kept from an earlier
            // widget.
            WidgetBinds.addPairRows(holder.getPairs(), data.optJSONArray("pairs"));
            // Only a widget with a section of its own reacts to a tap.
            holder.itemView.setOnClickListener(TextUtils.isEmpty(model.getSectionType()) ? null
                    : view -> WidgetBinds.act(model, listener));
        }

        @Override
        public TitleValuePairsViewHolder createViewHolder(final ViewGroup parent) {
            // Inflated against the parent for its layout params but not attached, since the
            // RecyclerView attaches the row itself.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_title_value_pairs_widget, parent, false);
            return new TitleValuePairsViewHolder(root);
        }
    }

    /**
     * Looks up the title and the pairs container once per row, so binds do not search the row
     * again.
     */
    public static final class TitleValuePairsViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;

        private final LinearLayout pairs;

        public final TextView getTitle() {
            return this.title;
        }

        public final LinearLayout getPairs() {
            return this.pairs;
        }

        public TitleValuePairsViewHolder(final View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.title_value_pairs_title);
            // WidgetBinds.addPairRows adds the pair rows into this container.
            this.pairs = (LinearLayout) itemView.findViewById(R.id.title_value_pairs_pairs);
        }
    }
}
