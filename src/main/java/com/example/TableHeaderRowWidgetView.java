package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

/** The "table_header_row" widget: a table's header row: its column titles side by side. */
public final class TableHeaderRowWidgetView {

    public static final class Renderer extends ViewRenderer<TableHeaderRowComponent, TableHeaderRowViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final TableHeaderRowComponent model, final TableHeaderRowViewHolder holder, final IWidgetClickListener listener) {
            // Missing widget_data is read as an empty object, so the lookup below never runs on
            // null.
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            // Header cells pass true, like the summary row. The plain line row passes false.
            WidgetBinds.addCells(holder.getCells(), data.optJSONArray("cells"), true);
        }

        @Override
        public TableHeaderRowViewHolder createViewHolder(final ViewGroup parent) {
            // The row is inflated against the parent for its layout params but not attached,
            // because the RecyclerView attaches rows itself.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_table_header_row_widget, parent, false);
            return new TableHeaderRowViewHolder(root);
        }
    }

    public static final class TableHeaderRowViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout cells;

        public final LinearLayout getCells() {
            return this.cells;
        }

        public TableHeaderRowViewHolder(final View itemView) {
            super(itemView);
            // The cells container is found once per holder, and each bind fills it again.
            this.cells = (LinearLayout) itemView.findViewById(R.id.table_header_row_cells);
        }
    }
}
