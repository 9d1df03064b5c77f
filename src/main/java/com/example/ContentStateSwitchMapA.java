/*
 * Maps each ContentState ordinal to a small case number so a switch can branch on an int: LOCKED
 * is 1, COMPLETED is 2 and OPEN is 3.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.training.ContentState;

// Ordinal lookup table for switches over ContentState.
public final class ContentStateSwitchMapA {
    /**
     * Sized to all constants, so any state not set below keeps the default 0.
     */
    public static final int[] $SwitchMap$com$welbevia$provider$welbevia_android_provider$training$ContentState = new int[ContentState.values().length];

    static {
        $SwitchMap$com$welbevia$provider$welbevia_android_provider$training$ContentState[ContentState.LOCKED.ordinal()] = 1;
        $SwitchMap$com$welbevia$provider$welbevia_android_provider$training$ContentState[ContentState.COMPLETED.ordinal()] = 2;
        $SwitchMap$com$welbevia$provider$welbevia_android_provider$training$ContentState[ContentState.OPEN.ordinal()] = 3;
    }
}
