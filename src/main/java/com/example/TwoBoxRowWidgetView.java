package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

/** The "two_box_row" widget: two boxes side by side, each a title over a value. */
public final class TwoBoxRowWidgetView {

    public static final class Renderer extends ViewRenderer<TwoBoxRowComponent, TwoBoxRowViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final TwoBoxRowComponent model, final TwoBoxRowViewHolder holder, final IWidgetClickListener listener) {
            // A model without widget_data is read as an empty object. Both boxes then come through
            // optJSONObject as null instead of failing.
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            // Each side has its own key: left_box fills the left layout and right_box the right,
            // through the same two helpers.
            WidgetBinds.addPairRows(holder.getLeftBox(), WidgetBinds.asArray(data.optJSONObject("left_box")));
            WidgetBinds.addPairRows(holder.getRightBox(), WidgetBinds.asArray(data.optJSONObject("right_box")));
        }

        @Override
        public TwoBoxRowViewHolder createViewHolder(final ViewGroup parent) {
            // Not attached to the parent here; RecyclerView adds the row itself, and the parent
            // only supplies the layout params.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_two_box_row_widget, parent, false);
            return new TwoBoxRowViewHolder(root);
        }
    }

    public static final class TwoBoxRowViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout leftBox;

        private final LinearLayout rightBox;

        public final LinearLayout getLeftBox() {
            return this.leftBox;
        }

        public final LinearLayout getRightBox() {
            return this.rightBox;
        }

        public TwoBoxRowViewHolder(final View itemView) {
            super(itemView);
            // Both ids must exist in row_two_box_row_widget. Otherwise findViewById gives null and
            // the getters return null to bindView.
            this.leftBox = (LinearLayout) itemView.findViewById(R.id.two_box_row_left_box);
            this.rightBox = (LinearLayout) itemView.findViewById(R.id.two_box_row_right_box);
        }
    }
}
