/*
 * Maps ButtonType and ButtonStyle ordinals to case numbers in two arrays. Only ICON and BOLD are
 * set, to 1, and every other ordinal keeps the array default of 0.
 */
package com.example;

import com.welbevia.loki.widgets.models.ButtonStyle;
import com.welbevia.loki.widgets.models.ButtonType;

@Metadata(mv = {1, 4, 1})
public final class ButtonSwitchMaps {
    public static final int[] $SwitchMap$com$welbevia$loki$widgets$models$ButtonType = new int[ButtonType.values().length];
    public static final int[] $SwitchMap$com$welbevia$loki$widgets$models$ButtonStyle;

    static {
        $SwitchMap$com$welbevia$loki$widgets$models$ButtonType[ButtonType.ICON.ordinal()] = 1;
        // Sized from values(), so every ButtonStyle ordinal is a valid index.
        $SwitchMap$com$welbevia$loki$widgets$models$ButtonStyle = new int[ButtonStyle.values().length];
        $SwitchMap$com$welbevia$loki$widgets$models$ButtonStyle[ButtonStyle.BOLD.ordinal()] = 1;
    }
}
