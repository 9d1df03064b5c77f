package com.welbevia.provider.welbevia_android_provider.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import analytics.baseClasses.UCBindingFragment;

import com.example.ActivityUtils;
import com.example.AppResources;
import com.example.LoanInputBinding;
import com.example.LoanRepaymentsViewModel;
import com.example.LoanRepaymentsViewModelFactory;
import com.example.PaymentNavigationUtils;
import com.example.UCPaymentResultListener;
import com.example.ViewModelHelper;
import com.welbevia.provider.welbevia_android_provider.widgetSection.models.components.HeadComponent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loan repayment screen: the loan summary, an amount input and a pay button. The amount must lie
 * within the loan's min and max; the payment is a "loan" transaction with the loan's id and type
 * as meta, and its result opens the loan payment status screen.
 */
public class LoanRepaymentsFragment extends UCBindingFragment<LoanInputBinding, LoanRepaymentsViewModel>
        implements LoanRepaymentsViewModel.LoanRepaymentsListener, UCPaymentResultListener {

    /**
     * Matched in onActivityResult to close this screen once a loan payment returns RESULT_OK.
     */
    private static final int LOAN_PAYMENT_REQUEST_CODE = 1381;

    private HeadComponent.LoanRepaymentsData loanRepaymentsData;
    private boolean isPaymentViaCheckout;

    @Override
    public int getLayout() {
        return AppResources.LayoutIds.fragment_loan_repayments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without arguments, loanRepaymentsData stays null and the checkout path stays off.
        Bundle arguments = getArguments();
        if (arguments != null) {
            loanRepaymentsData = arguments.getParcelable("repayment_data");
            isPaymentViaCheckout = arguments.getBoolean("IS_PAYMENT_VIA_CHECKOUT", false);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public LoanRepaymentsViewModel createViewModel() {
        return ViewModelHelper.getViewModel(this, LoanRepaymentsViewModel.class,
                new LoanRepaymentsViewModelFactory(this, loanRepaymentsData));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The item is set before executePendingBindings below so the first draw already shows the
        // loan data.
        getBinding().setItem(getViewModel());
        Bundle arguments = getArguments();
        // A preset amount ("-1" when the caller had none) fills the input.
        if (arguments != null && arguments.getBoolean("payment-amount-set", false)) {
            String presetAmount = arguments.getString("payment-amount-value", "-1");
            if (!"-1".equals(presetAmount)) {
                getBinding().input.setText(presetAmount);
            }
        }
        getBinding().executePendingBindings();
    }

    @Override
    public void onPayClicked(HeadComponent.LoanRepaymentsData data) {
        if (data == null || ActivityUtils.isFragmentInvalid(this)) {
            return;
        }
        String amountText = getBinding().input.getText().toString().trim();
        if (TextUtils.isEmpty(amountText)) {
            Toast.makeText(getContext(), data.getEmptyAmountToast(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Text that does not parse becomes -1, e.g. "12a" gives -1, which the range check rejects
        // whenever the minimum is 0 or more.
        int amount = ActivityUtils.parseInt(amountText, -1);
        // Both bounds are inclusive: with min 100 and max 5000, both 100 and 5000 pass, while 99
        // and 5001 fail.
        if (amount < data.getMinAmount() || amount > data.getMaxAmount()) {
            Toast.makeText(getContext(), data.getOutOfRangeToast(), Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject meta = new JSONObject();
        try {
            meta.put("loanId", data.getLoanId());
            meta.put("loanType", data.getLoanType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No credits are sent; the gateway is "checkout" only when the arguments ask for it,
        // otherwise an empty string.
        PaymentNavigationUtils.startPaymentWithMetaForResult(getActivity(), "loan", String.valueOf(amount), null, meta,
                LOAN_PAYMENT_REQUEST_CODE, isPaymentViaCheckout ? "checkout" : "", this);
    }

    @Override
    public void onUCPaymentSuccess(JSONObject data) {
        Activity activity = getActivity();
        if (ActivityUtils.isActivityInvalid(activity)) {
            return;
        }
        // On success the status screen opens and this screen closes; on failure it stays open so
        // the user can pay again.
        PaymentNavigationUtils.openPaymentStatusForResult("loan_payment_success", activity, "", "");
        activity.finish();
    }

    @Override
    public void onUCPaymentFailed() {
        Activity activity = getActivity();
        if (ActivityUtils.isActivityInvalid(activity)) {
            return;
        }
        PaymentNavigationUtils.openPaymentStatusForResult("loan_payment_failure", activity, "", "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The card and Razorpay screens show the status themselves; a paid loan closes this screen.
        if (requestCode == LOAN_PAYMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK && getActivity() != null) {
            // RESULT_OK is passed up so the screen that opened this one learns that the loan was
            // paid.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }
}
