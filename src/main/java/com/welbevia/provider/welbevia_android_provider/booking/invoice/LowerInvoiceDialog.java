package com.welbevia.provider.welbevia_android_provider.booking.invoice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.example.DialogLowerInvoiceBinding;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.VisitationChargeModel;

/**
 * Shown when the invoice comes out lower than the visitation charge: the pro raises the
 * visitation charge, raises nothing (zero), or goes back.
 */
public final class LowerInvoiceDialog extends DialogFragment {
    private VisitationChargeModel model;
    private ILowerInvoiceDialog listener;

    /**
     * Model and listener are kept in plain fields, not in the arguments bundle, so an instance
     * recreated by the system has neither and dismisses itself on creation.
     */
    public static LowerInvoiceDialog newInstance(VisitationChargeModel model, ILowerInvoiceDialog listener) {
        LowerInvoiceDialog dialog = new LowerInvoiceDialog();
        dialog.model = model;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogLowerInvoiceBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_lower_invoice, container, false);
        if (model == null || listener == null) {
            // Recreated without its model and listener: nothing to offer.
            dismissAllowingStateLoss();
            return binding.getRoot();
        }
        binding.title.setText(model.getTitle());
        binding.visitationButton.setText(model.getVisitationCta());
        binding.zeroButton.setText(model.getZeroCta());
        binding.goBackButton.setText(model.getGoBackCta());
        binding.visitationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allowing state loss lets a click that lands after the state is saved still close
                // the dialog instead of throwing.
                dismissAllowingStateLoss();
                listener.onRaiseInvoice(model.getAmount(), model.getDialogMsg(), model.getDialogTitle());
            }
        });
        binding.zeroButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                // The zero option passes 0 as the amount but keeps the model's dialog message and
                // title.
                listener.onRaiseInvoice(Integer.valueOf(0), model.getDialogMsg(), model.getDialogTitle());
            }
        });
        binding.goBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                listener.onBackClick();
            }
        });
        return binding.getRoot();
    }

    public interface ILowerInvoiceDialog {
        /**
         * amount is the model's visitation charge, or 0 when the pro raises nothing.
         */
        void onRaiseInvoice(Number amount, String msg, String title);

        void onBackClick();
    }
}
