package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

/** The "header_text" widget: one heading line. */
public final class HeaderTextWidgetView {

    public static final class Renderer extends ViewRenderer<HeaderTextComponent, HeaderTextViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final HeaderTextComponent model, final HeaderTextViewHolder holder, final IWidgetClickListener listener) {
            // Both a missing widget_data and a missing "text" give an empty string, so the binding
            // never receives null.
            holder.getBinding().setTopText(model.getWidgetData() != null ? model.getWidgetData().optString("text") : "");
            // Binds at once so the row is measured with the new text before it is laid out.
            holder.getBinding().executePendingBindings();
        }

        @Override
        public HeaderTextViewHolder createViewHolder(final ViewGroup parent) {
            // Not attached here: the RecyclerView adds the row itself.
            RowHeaderTextWidgetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context),
                    R.layout.row_headertext_widget, parent, false);
            return new HeaderTextViewHolder(binding);
        }
    }

    public static final class HeaderTextViewHolder extends RecyclerView.ViewHolder {

        private final RowHeaderTextWidgetBinding binding;

        public final RowHeaderTextWidgetBinding getBinding() {
            return this.binding;
        }

        public HeaderTextViewHolder(final RowHeaderTextWidgetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
