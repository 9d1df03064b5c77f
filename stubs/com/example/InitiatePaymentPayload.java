// Part of the UC payments flow stand-in (see com.welbevia.ucpayments.UCPaymentsFlowManager): the
// order the SDK would process.
package com.example;

import java.util.ArrayList;

public final class InitiatePaymentPayload {
    public final String requestId;
    public final String service;
    public final boolean betaAssets;
    public final String clientId;
    public final String merchantKeyId;
    public final String environment;
    public final String orderId;
    public final String amount;
    public final ArrayList<String> endUrls;
    public final String orderDetails;
    public final String signedOrderDetails;
    public final String language;
    public final String merchantId;
    public final String customerId;
    public final String customerPhone;

    public InitiatePaymentPayload(String requestId, String service, boolean betaAssets, String clientId, String merchantKeyId, String environment, String orderId, String amount, ArrayList<String> endUrls, String orderDetails, String signedOrderDetails, String language, String merchantId, String customerId, String customerPhone) {
        this.requestId = requestId;
        this.service = service;
        this.betaAssets = betaAssets;
        this.clientId = clientId;
        this.merchantKeyId = merchantKeyId;
        this.environment = environment;
        this.orderId = orderId;
        this.amount = amount;
        this.endUrls = endUrls;
        this.orderDetails = orderDetails;
        this.signedOrderDetails = signedOrderDetails;
        this.language = language;
        this.merchantId = merchantId;
        this.customerId = customerId;
        this.customerPhone = customerPhone;
    }
}
