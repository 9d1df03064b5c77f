/*
 * Holds two separate ordinal-to-case tables for ContentState, each filled once when the class
 * loads.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.training.ContentState;

// Ordinal lookup tables for switches over ContentState.
public final class ContentStateSwitchMapB {
    /**
     * Only ONGOING is mapped here, to 1, and every other ordinal stays 0.
     */
    public static final int[] $SwitchMap$com$welbevia$provider$welbevia_android_provider$training$ContentState = new int[ContentState.values().length];
    public static final int[] $SwitchMap$com$welbevia$provider$welbevia_android_provider$training$ContentState$;

    static {
        $SwitchMap$com$welbevia$provider$welbevia_android_provider$training$ContentState[ContentState.ONGOING.ordinal()] = 1;
        // The second table is created inside the static block after the first is filled, and it
        // maps only LOCKED to 1.
        $SwitchMap$com$welbevia$provider$welbevia_android_provider$training$ContentState$ = new int[ContentState.values().length];
        $SwitchMap$com$welbevia$provider$welbevia_android_provider$training$ContentState$[ContentState.LOCKED.ordinal()] = 1;
    }
}
