package com.example;

import com.android.volley.Request;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.model.PaymentOption;

import org.json.JSONObject;

/**
 * Asks the server to text the customer the OTP for a payment option that needs one. The reply says
 * whether the SMS went out ("otp_sent") or why not ("reason").
 */
public class TriggerOtpSmsOperation extends BaseOperation {
    private final PaymentOption paymentOption;

    public interface ITriggerOtpSmsOperation extends IBaseOperation {
        void onErrorTriggerOtpSmsOperation();

        void onSuccessTriggerOtpSmsOperation(PaymentOption paymentOption, JSONObject data);
    }

    public TriggerOtpSmsOperation(String requestId, PaymentOption paymentOption) {
        this.paymentOption = paymentOption;
        JSONObject body = new JSONObject();
        try {
            body.put("request_id", requestId);
            // With no payment option the key is put with a null value, which JSONObject treats as
            // removing it, so the body then holds only request_id.
            body.put("option_key", paymentOption != null ? paymentOption.getOptionKey() : null);
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        }
        String url = ApiConfig.BASE_URL + "monet/providers/paymentFeedbackOption/triggerOtp";
        this.request = new AuthenticatedJsonRequest(Request.Method.POST, url, body, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        // The context must implement ITriggerOtpSmsOperation, or this cast throws. The error
        // itself is not passed on.
        ITriggerOtpSmsOperation callback = (ITriggerOtpSmsOperation) getContext();
        if (callback != null) {
            callback.onErrorTriggerOtpSmsOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        ITriggerOtpSmsOperation callback = (ITriggerOtpSmsOperation) getContext();
        if (callback != null) {
            // The option is handed back with the reply so the listener knows which option the OTP
            // was for.
            callback.onSuccessTriggerOtpSmsOperation(paymentOption, data);
        }
        return true;
    }
}
