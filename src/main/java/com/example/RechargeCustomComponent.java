package com.example;

/**
 * The "recharge_custom" widget, where the user enters a number of credits; it keeps copies of the
 * page's payout balance, unit price, currency code and payout recharge switch.
 */
public final class RechargeCustomComponent extends BaseRechargePackageComponent {
    private int payoutBalance;
    private int unitPrice;
    private boolean isRechargeThroughPayoutEnabled;
    private String currencyCode;

    public final int getPayoutBalance() {
        return payoutBalance;
    }

    public final void setPayoutBalance(int payoutBalance) {
        this.payoutBalance = payoutBalance;
    }

    public final int getUnitPrice() {
        return unitPrice;
    }

    public final void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    public final boolean isRechargeThroughPayoutEnabled() {
        return isRechargeThroughPayoutEnabled;
    }

    public final void setRechargeThroughPayoutEnabled(boolean enabled) {
        isRechargeThroughPayoutEnabled = enabled;
    }

    public final String getCurrencyCode() {
        return currencyCode;
    }

    public final void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
