// Part of the UC payments flow stand-in (see com.welbevia.ucpayments.UCPaymentsFlowManager): the
// signed details the SDK starts with.
package com.example;

public final class SignedProviderDetails {
    public final String requestId;
    public final String service;
    public final boolean betaAssets;
    public final String clientId;
    public final String signedBy;
    public final String environment;
    public final String signaturePayload;
    public final String signature;

    public SignedProviderDetails(String requestId, String service, boolean betaAssets, String clientId, String signedBy, String environment, String signaturePayload, String signature) {
        this.requestId = requestId;
        this.service = service;
        this.betaAssets = betaAssets;
        this.clientId = clientId;
        this.signedBy = signedBy;
        this.environment = environment;
        this.signaturePayload = signaturePayload;
        this.signature = signature;
    }
}
