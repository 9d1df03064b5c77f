// Paytm payment SDK stand-in (the Paytm SDK is not served here): the order parameters of a
// wallet transaction.
package com.example;

import java.util.Map;

public class PaytmRequestParams {
    private final Map<String, String> params;

    public PaytmRequestParams(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
