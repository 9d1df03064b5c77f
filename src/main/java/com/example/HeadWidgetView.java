package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.provider.welbevia_android_provider.widgetSection.models.components.HeadComponent;

/** The "head" widget: a loan's summary (two key/value cells); a tap opens its section. */
public final class HeadWidgetView {

    public static final class Renderer extends ViewRenderer<HeadComponent, HeadViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final HeadComponent model, final HeadViewHolder holder, final IWidgetClickListener listener) {
            // Rows are recycled, so a missing data block must clear all four cells and the tap, or
            // the previous loan's row would still show.
            HeadComponent.LoanRepaymentsData data = model.getLoanRepaymentsData();
            if (data == null) {
                RowHeadTableRowWidgetBinding emptyBinding = holder.getBinding();
                emptyBinding.setTextE(null);
                emptyBinding.setTextD(null);
                emptyBinding.setTextF(null);
                emptyBinding.setTextG(null);
                emptyBinding.executePendingBindings();
                holder.itemView.setOnClickListener(null);
                return;
            }
            // The cells as the repayments screen's own header row shows them.
            RowHeadTableRowWidgetBinding binding = holder.getBinding();
            // Cells map out of letter order: first to E, second to D, then F and G.
            binding.setTextE(data.getFirstCell());
            binding.setTextD(data.getSecondCell());
            binding.setTextF(data.getThirdCell());
            binding.setTextG(data.getFourthCell());
            // Binds at once so the recycled row shows its new cells on this frame. An empty
            // section type leaves the row with no tap.
            binding.executePendingBindings();
            // A tap opens the widget's section (the repayments screen the server names).
            holder.itemView.setOnClickListener(TextUtils.isEmpty(model.getSectionType()) ? null
                    : view -> WidgetBinds.act(model, listener));
        }

        @Override
        public HeadViewHolder createViewHolder(final ViewGroup parent) {
            // Not attached to parent: the RecyclerView adds the item view itself.
            RowHeadTableRowWidgetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context),
                    R.layout.row_headtablerow_widget, parent, false);
            return new HeadViewHolder(binding);
        }
    }

    public static final class HeadViewHolder extends RecyclerView.ViewHolder {

        private final RowHeadTableRowWidgetBinding binding;

        public final RowHeadTableRowWidgetBinding getBinding() {
            return this.binding;
        }

        public HeadViewHolder(final RowHeadTableRowWidgetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
