// Part of the UC payments flow stand-in (see com.welbevia.ucpayments.UCPaymentsFlowManager): what
// the flow asks of the app.
package com.example;

import com.welbevia.ucpayments.UCPaymentsFlowManager;

import org.json.JSONObject;

public interface PaymentsApi {
    PrefetchPayload getPrefetchPayload();

    void invokeSignedCustomerDetailsAPI();

    void invokeInitiatePaymentAPI(JSONObject payload);

    void invokeConfirmPaymentAPI(JSONObject payload);

    void logEvent(UCPaymentsFlowManager.LoggingEventType eventType, String data);

    void logJuspayEvent(JSONObject body, String orderId, String name);
}
