/*
 * Holds the same mapping as ModuleOrdinalMapBasic in its own array: BASIC_INFO 1, BUREAU_CONSENT
 * 2, COMPLETE 3. Constants outside these three, such as EMPTY, read 0.
 */
package com.example;

import in.pelravex.lending.core.models.ModuleNames;

/**
 * Ordinal lookup table for switches over {@link ModuleNames}.
 */
public final class ModuleOrdinalMapNav {
    public static final int[] $SwitchMap$in$pelravex$lending$core$models$ModuleNames = new int[ModuleNames.values().length];

    static {
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.BASIC_INFO.ordinal()] = 1;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.BUREAU_CONSENT.ordinal()] = 2;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.COMPLETE.ordinal()] = 3;
    }
}
