package com.example;

import com.google.gson.annotations.SerializedName;

/**
 * Labels of the payout breakup rows in the recharge footer.
 */
public final class RechargeFooterText {
    /**
     * Labels only. The credit, balance and payout amounts are not carried here, and absent keys
     * stay null.
     */
    @SerializedName("credit_text")
    private String creditText;
    @SerializedName("balance_text")
    private String balanceText;
    @SerializedName("payout_text")
    private String payoutText;

    public final String getCreditText() {
        return creditText;
    }

    public final String getBalanceText() {
        return balanceText;
    }

    public final String getPayoutText() {
        return payoutText;
    }
}
