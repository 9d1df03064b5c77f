package com.welbevia.provider.welbevia_android_provider.payment;

import com.google.gson.annotations.SerializedName;

/** One credit package on the recharge page: its credits and free credits (numbers as text) and its coupon. */
public class CreditsPackageModel {
    /**
     * Credit counts arrive as strings, so callers parse them; any missing key, including the
     * coupon code, leaves its value null.
     */
    @SerializedName("credits")
    private String credits;
    @SerializedName("free_credits")
    private String freeCredits;
    @SerializedName("coupon_code")
    private String couponCode;

    public String getCredits() { return credits; }
    public String getFreeCredits() { return freeCredits; }
    public String getCouponCode() { return couponCode; }
}
