/*
 * Maps the ordinal of each listed UCPaymentsFlowManager enum constant to a small case number, one
 * int array per enum type, so that a switch can branch on array[value.ordinal()]. Each array is
 * sized by values().length, so every ordinal is in range, and constants not listed stay 0. For
 * example, EventsType.getMerchantView maps to 4 and UCPaymentAPIErrorType.SDK_INITIATE maps to 2.
 */
package com.example;

import com.welbevia.ucpayments.UCPaymentsFlowManager;

@Metadata(mv = {1, 4, 1})
public final class UCPaymentSwitchMap {

    public static final int[] $SwitchMap$com$welbevia$ucpayments$UCPaymentsFlowManager$UCPaymentAPIErrorType = new int[UCPaymentsFlowManager.UCPaymentAPIErrorType.values().length];

    public static final int[] $SwitchMap$com$welbevia$ucpayments$UCPaymentsFlowManager$EventsType;

    static {
        $SwitchMap$com$welbevia$ucpayments$UCPaymentsFlowManager$UCPaymentAPIErrorType[UCPaymentsFlowManager.UCPaymentAPIErrorType.PAYMENT_INITIATE.ordinal()] = 1;
        $SwitchMap$com$welbevia$ucpayments$UCPaymentsFlowManager$UCPaymentAPIErrorType[UCPaymentsFlowManager.UCPaymentAPIErrorType.SDK_INITIATE.ordinal()] = 2;
        $SwitchMap$com$welbevia$ucpayments$UCPaymentsFlowManager$UCPaymentAPIErrorType[UCPaymentsFlowManager.UCPaymentAPIErrorType.PAYMENT_CONFIRM.ordinal()] = 3;
        // Created here, after the error-type entries are filled; the whole block finishes before
        // any outside read of either array.
        $SwitchMap$com$welbevia$ucpayments$UCPaymentsFlowManager$EventsType = new int[UCPaymentsFlowManager.EventsType.values().length];
        $SwitchMap$com$welbevia$ucpayments$UCPaymentsFlowManager$EventsType[UCPaymentsFlowManager.EventsType.onEvent.ordinal()] = 1;
        $SwitchMap$com$welbevia$ucpayments$UCPaymentsFlowManager$EventsType[UCPaymentsFlowManager.EventsType.onStartWaitingDialogCreated.ordinal()] = 2;
        $SwitchMap$com$welbevia$ucpayments$UCPaymentsFlowManager$EventsType[UCPaymentsFlowManager.EventsType.onWebViewReady.ordinal()] = 3;
        $SwitchMap$com$welbevia$ucpayments$UCPaymentsFlowManager$EventsType[UCPaymentsFlowManager.EventsType.getMerchantView.ordinal()] = 4;
    }
}
