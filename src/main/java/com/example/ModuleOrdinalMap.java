/*
 * Lookup tables that turn a ModuleNames constant's ordinal into a small case number for switch
 * statements. Any constant not listed keeps the array default 0, which matches no case.
 */
package com.example;

import in.pelravex.lending.core.models.ModuleNames;

/**
 * Ordinal lookup tables for switches over {@link ModuleNames}.
 */
public final class ModuleOrdinalMap {
    public static final int[] $SwitchMap$in$pelravex$lending$core$models$ModuleNames = new int[ModuleNames.values().length];
    /**
     * Separate from the first table: BUREAU_CONSENT maps to 1 there but 3 here, so each switch
     * must read its own array.
     */
    public static final int[] $SwitchMap$in$pelravex$lending$core$models$ModuleNames$;

    static {
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.BUREAU_CONSENT.ordinal()] = 1;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames$ = new int[ModuleNames.values().length];
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames$[ModuleNames.EMPTY.ordinal()] = 1;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames$[ModuleNames.BASIC_INFO.ordinal()] = 2;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames$[ModuleNames.BUREAU_CONSENT.ordinal()] = 3;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames$[ModuleNames.COMPLETE.ordinal()] = 4;
    }
}
