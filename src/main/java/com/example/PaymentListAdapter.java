package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welbevia.provider.welbevia_android_provider.storefrontUI.paymentSummary.model.PaymentOptions;

import java.util.List;

/** The store checkout's payment modes, one row each: the mode, its amount and whether it is the chosen one. */
public final class PaymentListAdapter extends ArrayAdapter<PaymentOptions> {
    private final int layout;

    public PaymentListAdapter(Context context, int layout, List<PaymentOptions> paymentOptions) {
        super(context, layout, paymentOptions);
        // The layout must hold payment_mode, payment_amount and payment_selected views. getView
        // looks them up on each call.
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is. All three fields are set again, so nothing from its
        // previous option shows. The mode column shows the option's id.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        PaymentOptions option = getItem(position);
        ((TextView) view.findViewById(R.id.payment_mode)).setText(option.getId());
        ((TextView) view.findViewById(R.id.payment_amount)).setText(option.getDisplayAmount());
        ((RadioButton) view.findViewById(R.id.payment_selected)).setChecked(option.isSelected());
        return view;
    }
}
