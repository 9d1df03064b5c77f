package com.welbevia.provider.welbevia_android_provider.payment;

import com.example.ReferenceIncentive;
import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.payment.model.ExtendedCreditPackageModel;

import java.util.ArrayList;

/**
 * The wallet recharge page as the server sends it (providers/monetization/fillwallet): balance,
 * the credit packages and their unit price, the tax to add and the gateway to pay through.
 */
public class CreditPurchaseViewModel {
    @SerializedName("currency")
    private String currency;
    @SerializedName("custom_amount_text")
    private String customAmountText;
    @SerializedName("terms_and_condition_link_text")
    private String termsAndConditionLinkText;
    /**
     * Balance and credits arrive as text and are kept as sent; nothing in this class parses them.
     */
    @SerializedName("current_balance")
    private String currentBalance;
    @SerializedName("current_credits")
    private String currentCredits;
    @SerializedName("recharge_wallet")
    private String rechargeWallet;
    @SerializedName("initial_package")
    private ExtendedCreditPackageModel initialPackage;
    @SerializedName("credit_purchase_configuration")
    private ArrayList<CreditsPackageModel> creditPurchaseConfiguration;
    /**
     * Primitive fields read as false or 0 when their key is absent, while object fields stay null.
     */
    @SerializedName("custom_amount_enabled")
    private boolean customAmountEnabled;
    @SerializedName("unit_price")
    private double unitPrice;
    @SerializedName("recharge_message")
    private String rechargeMessage;
    @SerializedName("reference_incentive")
    private ReferenceIncentive referenceIncentive;
    /**
     * Null when the response has no tax block.
     */
    @SerializedName("tax")
    private Tax tax;
    @SerializedName("payment_gateway")
    private String paymentGateway;
    @SerializedName("gateway_public_key")
    private String gatewayPublicKey;
    /**
     * An Integer, so it stays null when absent; unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("gateway_id")
    private Integer gatewayId;

    public String getCurrency() { return currency; }
    public String getCustomAmountText() { return customAmountText; }
    public String getTermsAndConditionLinkText() { return termsAndConditionLinkText; }
    public String getCurrentBalance() { return currentBalance; }
    public String getCurrentCredits() { return currentCredits; }
    public String getRechargeWallet() { return rechargeWallet; }
    public ExtendedCreditPackageModel getInitialPackage() { return initialPackage; }
    public ArrayList<CreditsPackageModel> getCreditPurchaseConfiguration() { return creditPurchaseConfiguration; }
    public boolean isCustomAmountEnabled() { return customAmountEnabled; }
    public double getUnitPrice() { return unitPrice; }
    public String getRechargeMessage() { return rechargeMessage; }
    public ReferenceIncentive getReferenceIncentive() { return referenceIncentive; }
    public Tax getTax() { return tax; }
    public String getPaymentGateway() { return paymentGateway; }
    public String getGatewayPublicKey() { return gatewayPublicKey; }
    public Integer getGatewayId() { return gatewayId; }

    /**
     * The tax on a recharge: its name and percentage, whether it is waived (discounted), and the
     * confirmation dialog and texts shown when the waiver applies.
     */
    public static class Tax {
        @SerializedName("name")
        private String name;
        /**
         * A whole number of percent, e.g. 18 means 18 percent; a missing key reads as 0.
         */
        @SerializedName("percentage")
        private int percentage;
        /**
         * Two separate flags, both false when their key is absent.
         */
        @SerializedName("discounted")
        private boolean discounted;
        @SerializedName("discount_enabled")
        private boolean discountEnabled;
        @SerializedName("offer_message")
        private String offerMessage;
        @SerializedName("amount_helper")
        private String amountHelper;
        /**
         * Package cost is text as the server sends it, not computed here.
         */
        @SerializedName("package_cost")
        private String packageCost;
        @SerializedName("dialog_title")
        private String dialogTitle;
        @SerializedName("dialog_message")
        private String dialogMessage;

        public String getName() { return name; }
        public int getPercentage() { return percentage; }
        public boolean isDiscounted() { return discounted; }
        public boolean isDiscountEnabled() { return discountEnabled; }
        public String getOfferMessage() { return offerMessage; }
        public String getAmountHelper() { return amountHelper; }
        public String getPackageCost() { return packageCost; }
        public String getDialogTitle() { return dialogTitle; }
        public String getDialogMessage() { return dialogMessage; }
    }
}
