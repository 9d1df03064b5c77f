package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

/** The "summary_table_row" widget: a table's summary row: its cells side by side in bold. */
public final class SummaryTableRowWidgetView {

    public static final class Renderer extends ViewRenderer<SummaryTableRowComponent, SummaryTableRowViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final SummaryTableRowComponent model, final SummaryTableRowViewHolder holder, final IWidgetClickListener listener) {
            // Missing widget_data is read as an empty object, so the lookup below never runs on
            // null.
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            // This row passes true, as the header row does. The plain line row passes false.
            WidgetBinds.addCells(holder.getCells(), data.optJSONArray("cells"), true);
        }

        @Override
        public SummaryTableRowViewHolder createViewHolder(final ViewGroup parent) {
            // The row is inflated against the parent for its layout params but not attached,
            // because the RecyclerView attaches rows itself.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_summary_table_row_widget, parent, false);
            return new SummaryTableRowViewHolder(root);
        }
    }

    public static final class SummaryTableRowViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout cells;

        public final LinearLayout getCells() {
            return this.cells;
        }

        public SummaryTableRowViewHolder(final View itemView) {
            super(itemView);
            // The cells container is found once per holder, and each bind fills it again.
            this.cells = (LinearLayout) itemView.findViewById(R.id.summary_table_row_cells);
        }
    }
}
