package com.example;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The "recharge_custom" widget, where the user enters a number of credits; it keeps copies of the
 * page's payout balance, unit price, currency code and payout recharge switch.
 */
public final class RechargeCustomComponent extends BaseRechargePackageComponent {
    /**
     * Plain copies set from outside. A change on the page shows here only after these setters run
     * again and the row is bound again.
     */
    private int payoutBalance;
    private int unitPrice;
    private boolean isRechargeThroughPayoutEnabled;
    private String currencyCode;

    public final int getPayoutBalance() {
        return payoutBalance;
    }

    public final void setPayoutBalance(int payoutBalance) {
        this.payoutBalance = payoutBalance;
    }

    public final int getUnitPrice() {
        return unitPrice;
    }

    public final void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    public final boolean isRechargeThroughPayoutEnabled() {
        return isRechargeThroughPayoutEnabled;
    }

    public final void setRechargeThroughPayoutEnabled(boolean enabled) {
        isRechargeThroughPayoutEnabled = enabled;
    }

    public final String getCurrencyCode() {
        return currencyCode;
    }

    public final void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Any number of credits: as the user types, the amount (credits x unit price, in the currency)
     * shows and the credits are selected.
     */
    public static final class Factory extends RechargePackageViewRenderer<RechargeCustomComponent, Factory.CustomViewHolder> {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public void bindView(RechargeCustomComponent model, CustomViewHolder holder, IRechargePackageClickListener listener) {
            // A recycled holder still carries the watcher of the model it last showed. Removing it
            // first stops one edit from reporting credits for two models.
            if (holder.watcher != null) {
                holder.creditsInput.removeTextChangedListener(holder.watcher);
            }
            // The watcher captures this bind's model and listener, which is why a new one replaces
            // the old on every bind.
            holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int credits = ActivityUtils.parseInt(s.toString().trim(), 0);
                    // The amount is credits times the unit price. For example, 5 credits at 20
                    // with code "INR" shows "INR 100".
                    holder.amountView.setText(model.getCurrencyCode() + " " + credits * model.getUnitPrice());
                    // This runs on every edit, so the listener hears each keystroke's credits, not
                    // only a final value.
                    listener.rechargePackageSelected(credits, model);
                }
            };
            holder.creditsInput.addTextChangedListener(holder.watcher);
        }

        @Override
        public CustomViewHolder createViewHolder(ViewGroup parent) {
            return new CustomViewHolder(LayoutInflater.from(context).inflate(R.layout.row_recharge_custom, parent, false));
        }

        public static final class CustomViewHolder extends RecyclerView.ViewHolder {
            final EditText creditsInput;
            final TextView amountView;
            /**
             * The watcher now attached to creditsInput, kept so that the next bind can remove it.
             */
            TextWatcher watcher;

            CustomViewHolder(View itemView) {
                super(itemView);
                creditsInput = (EditText) itemView.findViewById(R.id.custom_credits);
                amountView = (TextView) itemView.findViewById(R.id.custom_amount);
            }
        }
    }
}
