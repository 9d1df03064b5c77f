/*
 * Gives each of eight UCPaymentsFlowManager.LoggingEventType constants a fixed number from 1 to 8,
 * stored in an array indexed by the constant's ordinal, so each number stays tied to its constant
 * even if the enum's order changes.
 */
package com.example;

import com.welbevia.ucpayments.UCPaymentsFlowManager;

@Metadata(mv = {1, 4, 1})
public final class UcPaymentsEventMapper {
    // Sized to the enum's constant count; any constant not assigned below keeps the int default 0.
    public static final int[] $SwitchMap$com$welbevia$ucpayments$UCPaymentsFlowManager$LoggingEventType = new int[UCPaymentsFlowManager.LoggingEventType.values().length];

    static {
        // Filled once at class initialization; for example, PROCESS_SDK's ordinal slot holds 3
        // wherever PROCESS_SDK sits in the enum.
        $SwitchMap$com$welbevia$ucpayments$UCPaymentsFlowManager$LoggingEventType[UCPaymentsFlowManager.LoggingEventType.PREFETCH_SDK.ordinal()] = 1;
        $SwitchMap$com$welbevia$ucpayments$UCPaymentsFlowManager$LoggingEventType[UCPaymentsFlowManager.LoggingEventType.INITIATE_SDK.ordinal()] = 2;
        $SwitchMap$com$welbevia$ucpayments$UCPaymentsFlowManager$LoggingEventType[UCPaymentsFlowManager.LoggingEventType.PROCESS_SDK.ordinal()] = 3;
        $SwitchMap$com$welbevia$ucpayments$UCPaymentsFlowManager$LoggingEventType[UCPaymentsFlowManager.LoggingEventType.TERMINATE_SDK.ordinal()] = 4;
        $SwitchMap$com$welbevia$ucpayments$UCPaymentsFlowManager$LoggingEventType[UCPaymentsFlowManager.LoggingEventType.INITIATE_RESULT.ordinal()] = 5;
        $SwitchMap$com$welbevia$ucpayments$UCPaymentsFlowManager$LoggingEventType[UCPaymentsFlowManager.LoggingEventType.PROCESS_RESULT.ordinal()] = 6;
        $SwitchMap$com$welbevia$ucpayments$UCPaymentsFlowManager$LoggingEventType[UCPaymentsFlowManager.LoggingEventType.HIDE_LOADER.ordinal()] = 7;
        $SwitchMap$com$welbevia$ucpayments$UCPaymentsFlowManager$LoggingEventType[UCPaymentsFlowManager.LoggingEventType.BACK_PRESSED.ordinal()] = 8;
    }
}
