package com.welbevia.provider.welbevia_android_provider.payment;

import android.content.Intent;
import android.os.Bundle;

import com.example.BaseActivity;
import com.example.ErrorLogger;
import com.example.UCPaymentResultListener;
import com.welbevia.ucpayments.UCPaymentsFlowManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one in-app payment for a caller that waits on onActivityResult: the "payload" extra (amount,
 * credits, transactionType, meta) goes to the payments flow, and the outcome comes back as
 * RESULT_OK with the flow's data, or RESULT_CANCELED.
 */
public class PaymentActivity extends BaseActivity implements UCPaymentResultListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity does not start a second payment.
        if (savedInstanceState != null) {
            return;
        }
        try {
            // A missing or malformed payload is caught below and ends as RESULT_CANCELED.
            JSONObject payload = new JSONObject(getIntent().getStringExtra("payload"));
            UCPaymentsFlowManager.initiatePayment(this, this, payload);
        } catch (JSONException | NullPointerException e) {
            ErrorLogger.logHandledException(e);
            onUCPaymentFailed();
        }
    }

    @Override
    public void onUCPaymentFailed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onUCPaymentSuccess(JSONObject data) {
        Intent result = new Intent();
        // Without data, RESULT_OK still comes back, but with no "data" extra.
        if (data != null) {
            result.putExtra("data", data.toString());
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
