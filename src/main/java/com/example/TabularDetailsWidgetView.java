/*
 * Renders a three-column table widget into a RecyclerView row made of a header view and a
 * LinearLayout list. The renderer inflates the row, and the holder caches both views. On bind, an
 * optional header binder fills the header's left, middle and right cells. The list is then emptied
 * and refilled with one freshly inflated row per row binder, and each binder writes its own three
 * cells.
 */
package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.Iterator;

public final class TabularDetailsWidgetView {

    /**
     * Caches the header view and the list container; either is null if the inflated layout lacks
     * its id, and the binder checks both.
     */
    public static final class TabularDetailsViewHolder extends RecyclerView.ViewHolder {
        private final View tableHeaderView;
        private final LinearLayout tableListView;

        public TabularDetailsViewHolder(View itemView) {
            super(itemView);
            this.tableHeaderView = itemView.findViewById(R.id.table_header);
            this.tableListView = (LinearLayout) itemView.findViewById(R.id.table_list);
        }

        public final View getTableHeaderView() {
            return tableHeaderView;
        }

        public final LinearLayout getTableListView() {
            return tableListView;
        }
    }

    public static final class TabularDetailsViewRenderer extends ViewRenderer {
        private final Context context;

        public TabularDetailsViewRenderer(Context context) {
            this.context = context;
        }

        // Generic entry points of ViewRenderer, delegating to the typed versions
        @Override
        public void bindView(BaseComponent model, RecyclerView.ViewHolder holder, IWidgetClickListener listener) {
            // The casts throw ClassCastException for any other component or holder type, so this
            // renderer must only receive tabular components and its own holders.
            bindTabularDetails((TabularDetailsComponent) model, (TabularDetailsViewHolder) holder, listener);
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup group) {
            return createTabularHolder(group);
        }

        @NotNull
        public TabularDetailsViewHolder createTabularHolder(@NotNull ViewGroup parent) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.row_tabular_details_widget, parent, false);
            return new TabularDetailsViewHolder(itemView);
        }

        public void bindTabularDetails(@NotNull TabularDetailsComponent model, @NotNull TabularDetailsViewHolder holder, @NotNull IWidgetClickListener listener) {
            // With no header binder, the header cells are left as they are.
            TableRowBinder header = model.getHeader();
            if (header != null) {
                View headerRowForLeft = holder.getTableHeaderView();
                // Each cell is looked up only when the header view exists, otherwise null is
                // passed through to the binder for that cell.
                TextView leftHeaderText = headerRowForLeft != null ? (TextView) headerRowForLeft.findViewById(R.id.left_text) : null;
                View headerRowForMid = holder.getTableHeaderView();
                TextView midHeaderText = headerRowForMid != null ? (TextView) headerRowForMid.findViewById(R.id.mid_text) : null;
                View headerRowForRight = holder.getTableHeaderView();
                header.bindWithTableRowView(leftHeaderText, midHeaderText, headerRowForRight != null ? (TextView) headerRowForRight.findViewById(R.id.right_text) : null);
            }
            LinearLayout tableListView = holder.getTableListView();
            if (tableListView != null) {
                // Clearing matters because recycled holders would otherwise keep the previous
                // binding's rows above the new ones.
                tableListView.removeAllViews();
            }
            Iterator<TableRowBinder> it = model.getRows().iterator();
            while (it.hasNext()) {
                TableRowBinder row = it.next();
                // Inflated with no root, so the list container supplies default layout params when
                // the row is added.
                View rowView = LayoutInflater.from(context).inflate(R.layout.item_table_row, (ViewGroup) null);
                // The binder receives the three cells by id, left, mid and right, the same ids the
                // header uses, so header and rows line up column by column.
                row.bindWithTableRowView((TextView) rowView.findViewById(R.id.left_text), (TextView) rowView.findViewById(R.id.mid_text), (TextView) rowView.findViewById(R.id.right_text));
                LinearLayout rowListView = holder.getTableListView();
                // If the list view is missing, each row is still inflated and bound but then
                // discarded.
                if (rowListView != null) {
                    rowListView.addView(rowView);
                }
            }
        }
    }
}
