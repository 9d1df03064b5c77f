package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** The "divider" widget: a thin grey line between widgets. */
public final class DividerWidgetView {

    public static final class Renderer extends ViewRenderer<DividerComponent, DividerViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final DividerComponent model, final DividerViewHolder holder, final IWidgetClickListener listener) {
        }

        @Override
        public DividerViewHolder createViewHolder(final ViewGroup parent) {
            // attachToRoot is false because RecyclerView adds the row itself. The parent is still
            // passed so the layout's params apply.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_divider_widget, parent, false);
            return new DividerViewHolder(root);
        }
    }

    public static final class DividerViewHolder extends RecyclerView.ViewHolder {

        public DividerViewHolder(final View itemView) {
            super(itemView);
        }
    }
}
