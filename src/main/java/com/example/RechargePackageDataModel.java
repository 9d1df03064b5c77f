/*
 * Holds everything the recharge package screen shows: an error, a list of widgets, bottom sheets,
 * a footer, currency and credit text, balance and price, gateway details, a help title, a
 * payout-recharge flag, a page title and a token. It is a plain mutable bean filled field by field
 * through setters, with no checks or derived values. RechargePackageInfoOperation posts one of
 * these to its LiveData, either the parser's result or a fresh instance carrying only the error.
 */
package com.example;

import java.util.ArrayList;

public final class RechargePackageDataModel {
    /**
     * When a fetch fails, dispatchResult in RechargePackageInfoOperation builds an instance where
     * only this is set, so every other field still holds its default.
     */
    private UCApiError ucApiError;
    /**
     * Setters store the caller's list reference as is, without a copy. Later changes the caller
     * makes to that list show through the getter, and the field stays null until set.
     */
    private ArrayList<BaseRechargePackageComponent> widgetArray;
    private ArrayList<RechargeBottomSheetDataModel> bottomSheets;
    private RechargeBottomFooterDataModel bottomFooter;
    /**
     * The currency, currencyCode, currentCredits, gateway and token strings start as empty
     * strings, so their getters return a non-null value unless a setter is given null.
     */
    private String currency = "";
    private String currencyCode = "";
    private String currentCredits = "";
    /**
     * Both int fields default to 0 when never set, so an unset balance or price reads the same as
     * a real zero.
     */
    private int payoutBalance;
    private int unitPrice;
    private String gateway = "";
    /**
     * The gatewayKey, gatewayId, helpButtonTitle and pageTitle fields start null. gatewayId is a
     * boxed Integer, so null (absent) stays distinct from 0.
     */
    private String gatewayKey;
    private Integer gatewayId;
    private String helpButtonTitle;
    private boolean rechargeThroughPayoutEnabled;
    private String pageTitle;
    private String token = "";

    public final UCApiError getUcApiError() {
        return ucApiError;
    }

    public final void setUcApiError(UCApiError ucApiError) {
        this.ucApiError = ucApiError;
    }

    public final void setWidgetArray(ArrayList<BaseRechargePackageComponent> list) {
        widgetArray = list;
    }

    public final ArrayList<BaseRechargePackageComponent> getWidgetArray() {
        return widgetArray;
    }

    public final void setBottomSheets(ArrayList<RechargeBottomSheetDataModel> list) {
        bottomSheets = list;
    }

    public final ArrayList<RechargeBottomSheetDataModel> getBottomSheets() {
        return bottomSheets;
    }

    public final void setBottomFooter(RechargeBottomFooterDataModel rechargeBottomFooterDataModel) {
        bottomFooter = rechargeBottomFooterDataModel;
    }

    public final RechargeBottomFooterDataModel getBottomFooter() {
        return bottomFooter;
    }

    public final void setCurrency(String str) {
        currency = str;
    }

    public final String getCurrency() {
        return currency;
    }

    public final void setCurrencyCode(String str) {
        currencyCode = str;
    }

    public final String getCurrencyCode() {
        return currencyCode;
    }

    public final void setCurrentCredits(String str) {
        currentCredits = str;
    }

    public final String getCurrentCredits() {
        return currentCredits;
    }

    public final void setPayoutBalance(int i) {
        payoutBalance = i;
    }

    public final int getPayoutBalance() {
        return payoutBalance;
    }

    public final void setUnitPrice(int i) {
        unitPrice = i;
    }

    public final int getUnitPrice() {
        return unitPrice;
    }

    public final void setGateway(String str) {
        gateway = str;
    }

    public final String getGateway() {
        return gateway;
    }

    public final void setGatewayKey(String str) {
        gatewayKey = str;
    }

    public final String getGatewayKey() {
        return gatewayKey;
    }

    public final void setGatewayId(Integer num) {
        gatewayId = num;
    }

    public final Integer getGatewayId() {
        return gatewayId;
    }

    public final void setHelpButtonTitle(String str) {
        helpButtonTitle = str;
    }

    public final String getHelpButtonTitle() {
        return helpButtonTitle;
    }

    public final void setRechargeThroughPayoutEnabled(boolean z) {
        rechargeThroughPayoutEnabled = z;
    }

    public final boolean isRechargeThroughPayoutEnabled() {
        return rechargeThroughPayoutEnabled;
    }

    public final void setPageTitle(String str) {
        pageTitle = str;
    }

    public final String getPageTitle() {
        return pageTitle;
    }

    public final void setToken(String str) {
        token = str;
    }

    public final String getToken() {
        return token;
    }
}
