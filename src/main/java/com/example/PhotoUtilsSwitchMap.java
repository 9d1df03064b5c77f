/*
 * Maps DiskStrategy and DecodeFormat ordinals to fixed case numbers starting at 1; any constant
 * left unassigned reads the array default 0.
 */
package com.example;

import widget.utils.PhotoUtils;

@Metadata(mv = {1, 4, 1})
public final class PhotoUtilsSwitchMap {
    public static final int[] $SwitchMap$com$welbevia$reactnative$core$imageview$utils$PhotoUtils$DiskStrategy = new int[PhotoUtils.DiskStrategy.values().length];
    public static final int[] $SwitchMap$com$welbevia$reactnative$core$imageview$utils$PhotoUtils$DecodeFormat;

    static {
        // Only ALL gets a number, so any other disk strategy reads 0.
        $SwitchMap$com$welbevia$reactnative$core$imageview$utils$PhotoUtils$DiskStrategy[PhotoUtils.DiskStrategy.ALL.ordinal()] = 1;
        $SwitchMap$com$welbevia$reactnative$core$imageview$utils$PhotoUtils$DecodeFormat = new int[PhotoUtils.DecodeFormat.values().length];
        // ARGB_8888 reads 1 and RGB_565 reads 2, whatever their ordinals are.
        $SwitchMap$com$welbevia$reactnative$core$imageview$utils$PhotoUtils$DecodeFormat[PhotoUtils.DecodeFormat.ARGB_8888.ordinal()] = 1;
        $SwitchMap$com$welbevia$reactnative$core$imageview$utils$PhotoUtils$DecodeFormat[PhotoUtils.DecodeFormat.RGB_565.ordinal()] = 2;
    }
}
