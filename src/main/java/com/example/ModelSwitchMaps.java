/*
 * Maps Spacing, HorizontalGravity and VerticalGravity ordinals to case numbers in three arrays,
 * each sized by values() so any ordinal is a valid index. The static block creates each later
 * array just before filling its entries. Constants that are not set keep 0.
 */
package com.example;

import com.welbevia.loki.widgets.models.HorizontalGravity;
import com.welbevia.loki.widgets.models.Spacing;
import com.welbevia.loki.widgets.models.VerticalGravity;

@Metadata(mv = {1, 4, 1})
public final class ModelSwitchMaps {
    public static final int[] $SwitchMap$com$welbevia$loki$widgets$models$Spacing = new int[Spacing.values().length];
    public static final int[] $SwitchMap$com$welbevia$loki$widgets$models$HorizontalGravity;
    public static final int[] $SwitchMap$com$welbevia$loki$widgets$models$VerticalGravity;

    static {
        // Case numbers follow the order of these assignments, not the enum's own order. For
        // example, the slot at MEDIUM's ordinal holds 3 wherever MEDIUM is declared.
        $SwitchMap$com$welbevia$loki$widgets$models$Spacing[Spacing.MINIMAL.ordinal()] = 1;
        $SwitchMap$com$welbevia$loki$widgets$models$Spacing[Spacing.SMALL.ordinal()] = 2;
        $SwitchMap$com$welbevia$loki$widgets$models$Spacing[Spacing.MEDIUM.ordinal()] = 3;
        $SwitchMap$com$welbevia$loki$widgets$models$Spacing[Spacing.LARGE.ordinal()] = 4;
        $SwitchMap$com$welbevia$loki$widgets$models$HorizontalGravity = new int[HorizontalGravity.values().length];
        // Only START and CENTER are numbered. Any other HorizontalGravity constant reads 0.
        $SwitchMap$com$welbevia$loki$widgets$models$HorizontalGravity[HorizontalGravity.START.ordinal()] = 1;
        $SwitchMap$com$welbevia$loki$widgets$models$HorizontalGravity[HorizontalGravity.CENTER.ordinal()] = 2;
        $SwitchMap$com$welbevia$loki$widgets$models$VerticalGravity = new int[VerticalGravity.values().length];
        $SwitchMap$com$welbevia$loki$widgets$models$VerticalGravity[VerticalGravity.TOP.ordinal()] = 1;
        $SwitchMap$com$welbevia$loki$widgets$models$VerticalGravity[VerticalGravity.CENTER.ordinal()] = 2;
        $SwitchMap$com$welbevia$loki$widgets$models$VerticalGravity[VerticalGravity.BOTTOM.ordinal()] = 3;
    }
}
