/*
 * Lets the user top up a Paytm wallet, then records the payment against either a credits purchase
 * or an inventory order. A tap on the add button validates the typed amount and sends an add-money
 * request. When that request succeeds, a Paytm transaction starts with checksum generation and
 * verification URLs. A successful transaction is then sent to the server in an update request, and
 * the success of that update is passed to the host through IPaytmActivity. The fields read from
 * the arguments decide which kind of update is sent, and enteredAmount carries the validated value
 * from the click to the request.
 */
package com.welbevia.provider.welbevia_android_provider.payment.paytm;

import analytics.baseClasses.UCFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ActivityUtils;
import com.example.ApiConfig;
import com.example.AppManager;
import com.example.AppLogger;
import com.example.ChecksumUrls;
import com.example.ErrorLogger;
import com.example.PaytmAddMoneyRequest;
import com.example.PaytmCallback;
import com.example.PaytmRequestParams;
import com.example.PaytmTransactionManager;
import com.example.PaytmUpdateTransactionRequest;
import com.example.R;
import com.example.ValueFormatter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import widget.UCButton;

public class AddMoneyFragment extends UCFragment
        implements PaytmAddMoneyRequest.AddMoneyListener,
        PaytmUpdateTransactionRequest.UpdateTransactionListener,
        PaytmCallback
{

    /**
     * Set only by the factory methods and not kept in the arguments bundle, so it is null when the
     * fragment was created another way; every call through it checks for null first.
     */
    private IPaytmActivity paytmActivity;

    private TextView minimumAmountTextView;
    private TextView rechargeAmountTextView;
    private UCButton addButton;

    /**
     * amount is the invoice total sent in the update request, while enteredAmount is what the user
     * typed and is what the add-money request charges.
     */
    private double amount;
    private int credits;
    private String coupon;
    /**
     * A non-null, non-empty value selects the inventory form of the update request; otherwise
     * credits and coupon are sent.
     */
    private String inventoryOrderId;
    private double minAmount;
    private double enteredAmount;

    /**
     * Builds a credits-mode fragment; no inventory_order_id key is written, and that absence is
     * what makes readArguments load credits and coupon.
     */
    static AddMoneyFragment newCreditsInstance(IPaytmActivity activity,
                                               double amount,
                                               int creditAmount,
                                               String coupn,
                                               double minimumAmount) {
        AddMoneyFragment fragment = new AddMoneyFragment();
        fragment.setPaytmActivity(activity);
        Bundle bundle = new Bundle();
        bundle.putDouble("amount", amount);
        bundle.putInt("credits", creditAmount);
        bundle.putString("coupon", coupn);
        bundle.putDouble("min_amount", minimumAmount);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds an inventory-mode fragment; credits and coupon are never written, so they stay at 0
     * and null.
     */
    static AddMoneyFragment newInventoryInstance(IPaytmActivity activity,
                                                 double invoiceAmount,
                                                 String orderId,
                                                 double minimumAmount) {
        AddMoneyFragment fragment = new AddMoneyFragment();
        fragment.setPaytmActivity(activity);

        Bundle bundle = new Bundle();
        bundle.putDouble("amount", invoiceAmount);
        bundle.putString("inventory_order_id", orderId);
        bundle.putDouble("min_amount", minimumAmount);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setPaytmActivity(IPaytmActivity paytmActivity) {
        this.paytmActivity = paytmActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.layout_paytm_add_money, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        // Arguments must be read before setupViews, which formats minAmount into both text views.
        readArguments();
        setupViews();
    }

    private void bindViews(View container) {
        minimumAmountTextView = (TextView) container.findViewById(R.id.text_minimum_amount);
        rechargeAmountTextView = (TextView) container.findViewById(R.id.text_recharge_amount);
        addButton = (UCButton) container.findViewById(R.id.button_add);
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            amount = bundle.getDouble("amount");
            // The key's presence chooses the mode here, while updateTransaction tests the value,
            // so a present but null or empty order id ends up in the credits branch with credits 0
            // and a null coupon.
            if (bundle.containsKey("inventory_order_id")) {
                inventoryOrderId = bundle.getString("inventory_order_id");
            } else {
                credits = bundle.getInt("credits");
                coupon = bundle.getString("coupon");
            }
            minAmount = bundle.getDouble("min_amount");
        }
    }

    private void setupViews() {
        minimumAmountTextView.setText(ValueFormatter.formatGrouped(minAmount));
        // The field width is the digit count plus two and is only a minimum: with a count of 3 and
        // minAmount 150.0 the format is %5.2f, which still prints the full 150.00, and any leading
        // padding is removed by the trim in validateAmount.
        int significantDigits = ValueFormatter.countIntegerDigits(minAmount);
        String formatString = "%" + (significantDigits + 2) + ".2f";
        // Locale.US keeps the decimal separator a point, which Double.parseDouble in validateAmount
        // reads back.
        String amountText = String.format(Locale.US, formatString, minAmount);
        rechargeAmountTextView.setText(amountText);
        // Payment starts only when validation passes; validateAmount also stores the parsed value
        // that startPayment sends, so the two must run in this order.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateAmount()) {
                    startPayment();
                }
            }
        });
    }

    /**
     * Reads the recharge text into enteredAmount and accepts it only when it is at least
     * minAmount. Empty or unparsable text leaves 0, which is rejected whenever minAmount is
     * positive; with minAmount 100, 99.50 shows a toast and returns false while 100.00 passes.
     */
    private boolean validateAmount() {
        String amountText = rechargeAmountTextView.getText().toString().trim();
        enteredAmount = 0;
        if (!TextUtils.isEmpty(amountText)) {
            try {
                enteredAmount = Double.parseDouble(amountText);
            } catch (NumberFormatException ex) {
                ErrorLogger.logHandledException(ex);
            }
        }
        if (enteredAmount < minAmount) {
            ActivityUtils.showToast(AppManager.getAppContext(), getString(R.string.paytm_add_money_enter_amount));
            return false;
        }
        return true;
    }

    private void startPayment() {
        // The dialog stays up until the add-money request answers through onSuccess or onFailure.
        showProgressDialog();
        new PaytmAddMoneyRequest(enteredAmount).attachContext(this);
    }

    @Override
    public void onFailure() {
        // Responses can arrive after the fragment has left its host; returning early skips dialog
        // and getString calls that need an attached fragment.
        if (ActivityUtils.isFragmentUnavailable(this)) {
            return;
        }
        hideProgressDialog();
    }

    @Override
    public void onSuccess(JSONObject params) {
        if (ActivityUtils.isFragmentUnavailable(this)) {
            return;
        }
        hideProgressDialog();
        initiatePaytmTransaction(params);
    }

    private void initiatePaytmTransaction(JSONObject params) {
        // If the put fails, the error is logged and the transaction still starts without a
        // CALLBACK_URL entry.
        try {
            String callbackUrl = ApiConfig.baseUrl + "providers/monetization/paytm/verify_checksum";
            params.put("CALLBACK_URL", callbackUrl);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }

        PaytmTransactionManager transactionManager = PaytmTransactionManager.getInstance();
        Gson gson = new Gson();
        TypeToken<HashMap<String, String>> typeToken = new TypeToken<HashMap<String, String>>(){};
        // The response JSON is turned into a String-to-String map through its text form so it can
        // build PaytmRequestParams.
        Map<String, String> requestParams = gson.fromJson(params.toString(), typeToken.getType());
        // Verification uses the same endpoint that was put in CALLBACK_URL.
        String checksumGenerationUrl = ApiConfig.baseUrl + "providers/monetization/paytm/generate_checksum";
        String checksumVerificationUrl = ApiConfig.baseUrl + "providers/monetization/paytm/verify_checksum";
        transactionManager.initTransaction(new PaytmRequestParams(requestParams), new ChecksumUrls(checksumGenerationUrl, checksumVerificationUrl), null);
        // This fragment is the callback, so the transaction outcome arrives in one of the
        // transaction, network, authentication or error methods below.
        transactionManager.startTransaction(getContext(), true, true, this);
    }

    /**
     * Only a successful transaction leads to the server update; the other outcomes below just show
     * a toast and log.
     */
    @Override
    public void onTransactionSuccess(Bundle bundle) {
        ActivityUtils.showToast(AppManager.getAppContext(), getString(R.string.paytm_add_money_transaction_successful));
        updateTransaction(bundle);
    }

    @Override
    public void onTransactionFailed(String inErrorMessage, Bundle inResponse) {
        ActivityUtils.showToast(AppManager.getAppContext(), getString(R.string.paytm_add_money_transaction_failed));
        AppLogger.logDebug("LOG", "Payment Transaction Failed " + inErrorMessage);
    }

    @Override
    public void onNoNetwork() {
        ActivityUtils.showToast(AppManager.getAppContext(), getString(R.string.paytm_add_money_no_network));
    }

    @Override
    public void onAuthenticationFailed(String errorMessage) {
        ActivityUtils.showToast(AppManager.getAppContext(), getString(R.string.paytm_add_money_auth_failed));
        AppLogger.logDebug("LOG", "Client authentication failed" + errorMessage);
    }

    @Override
    public void onUiErrorOccurred(String errorMessage) {
        ActivityUtils.showToast(AppManager.getAppContext(), getString(R.string.paytm_add_money_error_occurred));
        AppLogger.logDebug("LOG", "someUIErrorOccurred" + errorMessage);
    }

    @Override
    public void onErrorLoadingWebPage(int i, String errorDescription, String s1) {
        ActivityUtils.showToast(AppManager.getAppContext(), getString(R.string.paytm_add_money_error_occurred));
        Log.d("LOG", "onErrorLoadingWebPage" + errorDescription);
    }

    @Override
    public void onTransactionCancelled() {
        if (ActivityUtils.isFragmentUnavailable(this)) {
            return;
        }
        ActivityUtils.showToast(AppManager.getAppContext(), getString(R.string.paytm_add_money_transaction_cancelled));
        hideProgressDialog();
    }

    /**
     * Reports the completed transaction to the server, picking the inventory or credits form from
     * inventoryOrderId; the amount sent is the invoice total, not enteredAmount.
     */
    private void updateTransaction(Bundle transaction) {
        progressDialog.setMessage(getString(R.string.paytm_add_money_updating_transaction));
        showProgressDialog();
        JSONObject params = bundleToJson(transaction);
        if (inventoryOrderId != null && !inventoryOrderId.isEmpty()) {
            new PaytmUpdateTransactionRequest(amount, inventoryOrderId, params, "inventory").attachContext(this);
        } else {
            new PaytmUpdateTransactionRequest(amount, credits, coupon, params).attachContext(this);
        }
    }

    /**
     * Copies every bundle entry through ValueFormatter.toJsonValue; a key whose put throws is
     * logged and skipped, and the remaining keys are still copied.
     */
    private JSONObject bundleToJson(Bundle bundle) {
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            try {
                json.put(key, ValueFormatter.toJsonValue(bundle.get(key)));
            } catch (JSONException ex) {
                ErrorLogger.logHandledException(ex);
            }
        }
        return json;
    }

    @Override
    public void onError() {
        if (ActivityUtils.isFragmentUnavailable(this)) {
            return;
        }
        hideProgressDialog();
    }

    /**
     * Last step of the flow: once the update request succeeds, the host is told through
     * onPaymentSuccess when it is set.
     */
    @Override
    public void onSuccess() {
        if (ActivityUtils.isFragmentUnavailable(this)) {
            return;
        }
        hideProgressDialog();
        ActivityUtils.showToast(AppManager.getAppContext(), getString(R.string.paytm_add_money_updated_successfully));
        if (paytmActivity != null) {
            paytmActivity.onPaymentSuccess();
        }
    }
}
