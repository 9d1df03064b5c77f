package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

/** The "table_line_row" widget: one line of a table: its cells side by side. */
public final class TableLineRowWidgetView {

    public static final class Renderer extends ViewRenderer<TableLineRowComponent, TableLineRowViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final TableLineRowComponent model, final TableLineRowViewHolder holder, final IWidgetClickListener listener) {
            // Holders are reused, so the listener is set on every bind. It is cleared for a widget
            // without a section so that it is not left over from the last widget bound.
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            // false gives plain cells, unlike the header and summary rows, which pass true.
            WidgetBinds.addCells(holder.getCells(), data.optJSONArray("cells"), false);
            // Only a widget with a section of its own reacts to a tap.
            holder.itemView.setOnClickListener(TextUtils.isEmpty(model.getSectionType()) ? null
                    : view -> WidgetBinds.act(model, listener));
        }

        @Override
        public TableLineRowViewHolder createViewHolder(final ViewGroup parent) {
            // The row is inflated against the parent but not attached, because the RecyclerView
            // attaches it.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_table_line_row_widget, parent, false);
            return new TableLineRowViewHolder(root);
        }
    }

    public static final class TableLineRowViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout cells;

        public final LinearLayout getCells() {
            return this.cells;
        }

        public TableLineRowViewHolder(final View itemView) {
            super(itemView);
            // The container is found once here, and bindView adds the cells on each bind.
            this.cells = (LinearLayout) itemView.findViewById(R.id.table_line_row_cells);
        }
    }
}
