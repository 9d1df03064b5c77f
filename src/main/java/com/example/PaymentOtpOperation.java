/*
 * Requests a payment OTP for a lead and hands the raw response, with the chosen payment option, to
 * the listener obtained from the context.
 */
package com.example;

import com.android.volley.Request;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.model.PaymentOption;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentOtpOperation extends BaseOperation {

  /**
   * Kept only to be passed back unchanged in onOtpRequested.
   */
  private PaymentOption paymentOption;
  public PaymentOtpOperation(String requestId, PaymentOption paymentOption) {
    this.paymentOption = paymentOption;
    String url = ApiConfig.BASE_URL + "providers/requestPaymentOTP";
    request =
        new AuthenticatedJsonRequest(
            Request.Method.POST, url, crashlyticsLog(requestId), getSuccessListener(), getErrorListener());
  }

  /**
   * Builds the request body holding only request_id; a failed put is logged and an empty object is
   * returned.
   */
  private JSONObject crashlyticsLog(String requestId) {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("request_id", requestId);
    } catch (JSONException e) {
      ErrorLogger.logHandledException(e);
    }
    return jsonObject;
  }

  @Override
  protected void dispatchResult(UCApiError error) {
    PaymentOtpListener listener = (PaymentOtpListener) getContext();
    if (listener != null) {
      // The error details are not forwarded; the listener only learns that the request failed.
      listener.onRequestFailed();
    }
  }

  @Override
  protected boolean doOnSuccess(JSONObject jsonData) {
    PaymentOtpListener listener = (PaymentOtpListener) getContext();
    if (listener != null) {
      listener.onOtpRequested(paymentOption, jsonData);
      return true;
    }
    // Returns false only when no listener is attached to receive the result.
    return false;
  }

  public interface PaymentOtpListener extends ApiContext {

    void onOtpRequested(PaymentOption paymentOption, JSONObject jsonData);

    void onRequestFailed();
  }
}
