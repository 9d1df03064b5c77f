package com.example;

import org.json.JSONObject;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u0012\u0010\u0004\u001a\u00020\u00032\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H&\u00a8\u0006\u0007", d2 = {"Lcom/welbevia/ucpayments/UCPaymentResultListener;", "", "onUCPaymentFailed", "", "onUCPaymentSuccess", "data", "Lorg/json/JSONObject;", "ucpayments_release"})
public interface UCPaymentResultListener {

    public abstract void onUCPaymentFailed();

    public abstract void onUCPaymentSuccess(JSONObject data);
}
