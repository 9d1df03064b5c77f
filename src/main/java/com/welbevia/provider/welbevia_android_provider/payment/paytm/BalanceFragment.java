/*
 * Shows the Paytm wallet balance next to an amount due, then either pays from the wallet or sends
 * the user to add money. On view creation it binds views, reads the mode from its arguments and at
 * once requests the balance. onBalance stores the balance and fills the views, and the proceed
 * button then branches on walletBalance against amount. Withdraw and balance outcomes reach the
 * host through IPaytmActivity.
 */
package com.welbevia.provider.welbevia_android_provider.payment.paytm;

import analytics.baseClasses.UCFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ActivityUtils;
import com.example.AppManager;
import com.example.PaytmBalanceRequest;
import com.example.PaytmWithdrawRequest;
import com.example.R;
import com.example.ValueFormatter;

import widget.UCButton;

public class BalanceFragment extends UCFragment
        implements PaytmBalanceRequest.BalanceListener, PaytmWithdrawRequest.WithdrawListener {

    /**
     * Set only by the factory methods; every use checks for null.
     */
    private IPaytmActivity paytmActivity;

    private View container;
    private TextView amountTextView;
    private TextView balanceTextView;
    private TextView errorTextView;
    private UCButton proceedButton;

    private double amount;
    private int credits;
    private String coupon;
    private String inventoryOrderId;

    /**
     * Stays 0 until a non-negative balance arrives in onBalance.
     */
    private double walletBalance;
    /**
     * Shortfall set in updateBalanceViews only when the wallet holds less than amount, which is
     * also the only case in which the button hands it to the host.
     */
    private double payableAmount;

    static BalanceFragment newCreditsInstance(IPaytmActivity activity,
                                              double amount,
                                              int creditAmount,
                                              String coupon) {
        BalanceFragment fragment = new BalanceFragment();
        fragment.setPaytmActivity(activity);
        Bundle bundle = new Bundle();
        bundle.putDouble("amount", amount);
        bundle.putInt("credits", creditAmount);
        bundle.putString("coupon", coupon);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * invoiceAmount is unboxed by putDouble, so it must not be null.
     */
    static BalanceFragment newInventoryInstance(IPaytmActivity activity,
                                                Double invoiceAmount,
                                                String orderId) {
        BalanceFragment fragment = new BalanceFragment();
        fragment.setPaytmActivity(activity);
        Bundle bundle = new Bundle();
        bundle.putDouble("amount", invoiceAmount);
        bundle.putString("inventory_order_id", orderId);
        bundle.putString("inventory_service", "inventory");
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setPaytmActivity(IPaytmActivity paytmActivity) {
        this.paytmActivity = paytmActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.layout_paytm_balance, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        readArguments();
        setupProceedButton();
        fetchWalletBalance();
    }

    private void bindViews(View view) {
        container = view.findViewById(R.id.container);
        amountTextView = (TextView) view.findViewById(R.id.text_amount);
        balanceTextView = (TextView) view.findViewById(R.id.text_balance);
        errorTextView = (TextView) view.findViewById(R.id.text_error);
        proceedButton = (UCButton) view.findViewById(R.id.button_proceed);
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            amount = bundle.getDouble("amount");
            // The key's presence picks the mode here; startTransaction later tests the value
            // itself.
            if (bundle.containsKey("inventory_order_id")) {
                inventoryOrderId = bundle.getString("inventory_order_id");
            } else {
                credits = bundle.getInt("credits");
                coupon = bundle.getString("coupon");
            }
        }
    }

    private void setupProceedButton() {
        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same comparison as updateBalanceViews, so the action matches the button label; a
                // balance exactly equal to amount pays directly.
                if (walletBalance >= amount) {
                    startTransaction();
                } else {
                    if (paytmActivity != null) {
                        paytmActivity.onAddMoneyRequired(payableAmount);
                    }
                }
            }
        });
    }

    private void startTransaction() {
        progressDialog.setMessage(getString(R.string.paytm_balance_transaction_in_progress));
        showProgressDialog();
        // Inventory withdrawals send the order id with the amount; otherwise the credits count and
        // coupon are sent.
        if (inventoryOrderId != null && !inventoryOrderId.isEmpty()) {
            new PaytmWithdrawRequest(inventoryOrderId, amount, "inventory").attachContext(this);
        } else {
            new PaytmWithdrawRequest(credits, amount, coupon).attachContext(this);
        }
    }

    private void fetchWalletBalance() {
        progressDialog.setMessage(getString(R.string.paytm_balance_getting_wallet));
        showProgressDialog();
        new PaytmBalanceRequest().attachContext(this);
    }

    @Override
    public void onBalanceFetchFailed() {
        if (ActivityUtils.isFragmentUnavailable(this)) {
            return;
        }
        hideProgressDialog();
        ActivityUtils.showToast(AppManager.getAppContext(), getString(R.string.paytm_balance_server_error));
    }

    @Override
    public void onBalance(double balance) {
        if (ActivityUtils.isFragmentUnavailable(this)) {
            return;
        }
        hideProgressDialog();
        // A negative balance means the wallet could not be read
        if (balance < 0) {
            if (paytmActivity != null) {
                paytmActivity.onBalanceError();
            }
            return;
        }

        walletBalance = balance;
        updateBalanceViews();
    }

    private void updateBalanceViews() {
        // Reveals the container only once a non-negative balance is known.
        container.setVisibility(View.VISIBLE);
        String invoiceAmount = ValueFormatter.formatGrouped(amount);
        amountTextView.setText(getString(R.string.paytm_balance_amount_rs, invoiceAmount));
        String walletBal = ValueFormatter.formatGrouped(walletBalance);
        balanceTextView.setText(getString(R.string.paytm_balance_amount_rs, walletBal));

        if (walletBalance >= amount) {
            proceedButton.setText(getString(R.string.paytm_balance_pay_rs, invoiceAmount));
            errorTextView.setVisibility(View.GONE);
        } else {
            // Example: amount 1250.4 and walletBalance 1000 give 250.4, which passes through
            // ValueFormatter.formatCeiling as a string and is parsed back, so payableAmount is the
            // formatted value rather than the raw difference.
            payableAmount = Double.parseDouble(ValueFormatter.formatCeiling(amount - walletBalance));
            String balanceRequired = ValueFormatter.formatGrouped(payableAmount);
            proceedButton.setText(getString(R.string.paytm_balance_add_rs, balanceRequired));
            errorTextView.setText(getString(R.string.paytm_balance_insufficient_balance, balanceRequired));
            errorTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError() {
        if (ActivityUtils.isFragmentUnavailable(this)) {
            return;
        }
        hideProgressDialog();
    }

    /**
     * After a successful withdraw, the host is told through onPaymentSuccess when it is set.
     */
    @Override
    public void onSuccess() {
        if (ActivityUtils.isFragmentUnavailable(this)) {
            return;
        }
        hideProgressDialog();
        ActivityUtils.showToast(AppManager.getAppContext(), getString(R.string.paytm_balance_payment_success));
        if (paytmActivity != null) {
            paytmActivity.onPaymentSuccess();
        }
    }
}
