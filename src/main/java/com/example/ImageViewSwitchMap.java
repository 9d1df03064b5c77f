/*
 * Lookup tables that turn enum ordinals into fixed case numbers starting at 1, so a switch over
 * ScaleType or ImageLoadingStrategy does not depend on the order the constants are declared in.
 * Each array is sized to its enum's constant count, and any constant not assigned keeps the
 * default value 0.
 */
package com.example;

import android.widget.ImageView;

import com.welbevia.reactnative.core.imageview.utils.ImageLoadingStrategy;

@Metadata(mv = {1, 4, 1})
public final class ImageViewSwitchMap {
    // Only three scale types get numbers; any other, such as FIT_XY, reads 0 here.
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType = new int[ImageView.ScaleType.values().length];
    public static final int[] $SwitchMap$com$welbevia$reactnative$core$imageview$utils$ImageLoadingStrategy;
    public static final int[] $SwitchMap$com$welbevia$reactnative$core$imageview$utils$ImageLoadingStrategy$;

    static {
        $SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.CENTER_CROP.ordinal()] = 1;
        $SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        $SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 3;
        $SwitchMap$com$welbevia$reactnative$core$imageview$utils$ImageLoadingStrategy = new int[ImageLoadingStrategy.values().length];
        $SwitchMap$com$welbevia$reactnative$core$imageview$utils$ImageLoadingStrategy[ImageLoadingStrategy.LOCAL.ordinal()] = 1;
        $SwitchMap$com$welbevia$reactnative$core$imageview$utils$ImageLoadingStrategy[ImageLoadingStrategy.REMOTE.ordinal()] = 2;
        $SwitchMap$com$welbevia$reactnative$core$imageview$utils$ImageLoadingStrategy$ = new int[ImageLoadingStrategy.values().length];
        // Same two constants as the previous table but numbered the other way round, REMOTE as 1
        // and LOCAL as 2.
        $SwitchMap$com$welbevia$reactnative$core$imageview$utils$ImageLoadingStrategy$[ImageLoadingStrategy.REMOTE.ordinal()] = 1;
        $SwitchMap$com$welbevia$reactnative$core$imageview$utils$ImageLoadingStrategy$[ImageLoadingStrategy.LOCAL.ordinal()] = 2;
    }
}
