package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

/**
 * The "recharge_package" widget of the recharge page: a credit package the user can pick.
 */
public final class RechargePackageComponent extends BaseRechargePackageComponent {

    /**
     * A package row: widget_data "credits" and its "price" text; tapping it selects the package,
     * and the selected one is shown selected.
     */
    public static final class Factory extends RechargePackageViewRenderer<RechargePackageComponent, Factory.PackageViewHolder> {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public void bindView(RechargePackageComponent model, PackageViewHolder holder, IRechargePackageClickListener listener) {
            JSONObject data = model.getWidgetData();
            // Missing credits or missing widget data give 0, and that row is still shown and still
            // selectable.
            int credits = data != null ? data.optInt("credits") : 0;
            // String.valueOf is needed here: setText(int) would treat the count as a string
            // resource id.
            holder.creditsView.setText(String.valueOf(credits));
            holder.priceView.setText(data != null ? data.optString("price") : "");
            // Selection is set on every bind, so a recycled row never keeps the previous package's
            // state.
            holder.itemView.setSelected(model.isSelected());
            // The lambda captures this bind's credits and model; each bind replaces the reused
            // row's listener.
            holder.itemView.setOnClickListener(v -> listener.rechargePackageSelected(credits, model));
        }

        @Override
        public PackageViewHolder createViewHolder(ViewGroup parent) {
            return new PackageViewHolder(LayoutInflater.from(context).inflate(R.layout.row_recharge_package, parent, false));
        }

        public static final class PackageViewHolder extends RecyclerView.ViewHolder {
            final TextView creditsView;
            final TextView priceView;

            PackageViewHolder(View itemView) {
                super(itemView);
                creditsView = (TextView) itemView.findViewById(R.id.credits_text);
                priceView = (TextView) itemView.findViewById(R.id.price_text);
            }
        }
    }
}
