package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** The "empty" widget: a blank gap between widgets. */
public final class EmptyWidgetView {

    public static final class Renderer extends ViewRenderer<EmptyComponent, EmptyViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        /**
         * Nothing to bind: the row shows nothing, and the listener is never used.
         */
        @Override
        public void bindView(final EmptyComponent model, final EmptyViewHolder holder, final IWidgetClickListener listener) {
        }

        @Override
        public EmptyViewHolder createViewHolder(final ViewGroup parent) {
            // The parent only supplies layout params; RecyclerView attaches the row itself.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_empty_widget, parent, false);
            return new EmptyViewHolder(root);
        }
    }

    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(final View itemView) {
            super(itemView);
        }
    }

    /** The composer's "empty" widget: the same blank row. */
    public static final class EmptyRenderer extends BaseComposableWidgetRenderer<EmptyWidgetModel, EmptyViewHolder> {

        private final Context context;

        public EmptyRenderer(final Context context) {
            this.context = context;
        }

        /**
         * Nothing to bind here either: the same blank row, whatever the position.
         */
        @Override
        public void bindView(final EmptyWidgetModel model, final EmptyViewHolder holder, final IComposableWidgetClickListener listener, final int position) {
        }

        @Override
        public EmptyViewHolder createViewHolder(final ViewGroup parent) {
            // This shares row_empty_widget and EmptyViewHolder with Renderer, so a change to that
            // layout changes both widgets.
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_empty_widget, parent, false);
            return new EmptyViewHolder(root);
        }
    }
}
