// Part of the UC payments flow stand-in (see com.welbevia.ucpayments.UCPaymentsFlowManager): the
// SDK prefetch request.
package com.example;

import java.util.ArrayList;

public final class PrefetchPayload {
    public final ArrayList<String> services;
    public final boolean betaAssets;
    public final String clientId;

    public PrefetchPayload(ArrayList<String> services, boolean betaAssets, String clientId) {
        this.services = services;
        this.betaAssets = betaAssets;
        this.clientId = clientId;
    }
}
