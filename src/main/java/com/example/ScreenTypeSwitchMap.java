/*
 * Holds a table indexed by SCREEN_TYPE ordinal that gives each constant a switch case number:
 * REACTNATIVE maps to 1, NATIVE to 2, and any other constant stays 0.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.auth.signUpV3.SCREEN_TYPE;

/**
 * Maps SCREEN_TYPE ordinals to switch case indices.
 */
public final class ScreenTypeSwitchMap {
    public static final int[] $SwitchMap$com$welbevia$provider$welbevia_android_provider$auth$signUpV3$SCREEN_TYPE = new int[SCREEN_TYPE.values().length];

    static {
        $SwitchMap$com$welbevia$provider$welbevia_android_provider$auth$signUpV3$SCREEN_TYPE[SCREEN_TYPE.REACTNATIVE.ordinal()] = 1;
        $SwitchMap$com$welbevia$provider$welbevia_android_provider$auth$signUpV3$SCREEN_TYPE[SCREEN_TYPE.NATIVE.ordinal()] = 2;
    }
}
