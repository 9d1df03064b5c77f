/*
 * Converts density-independent values to pixels using the screen's horizontal dpi.
 */
package com.example;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils {

    // Screen Pixel Density Constants
    private static final float DPI_STANDARD = 160.0f;


    /**
     * Scales by xdpi over 160 and rounds, so at xdpi 320 the multiplier is 2 and 16 becomes 32. A
     * null context yields 0.
     */
    public static int dpToPx(Context ctx, int dpValue) {

        if (ctx == null)
            return 0;

        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();

        float dpi = metrics.xdpi;

        float multiplier = dpi / DPI_STANDARD;
        return Math.round(dpValue * multiplier);
    }


}
