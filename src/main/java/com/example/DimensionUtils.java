package com.example;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * dp to pixel conversions for the current display density, and small helpers the Loki views share.
 */
public final class DimensionUtils {
    public static final DimensionUtils INSTANCE = new DimensionUtils();

    private DimensionUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel: 3dp at density 2.625 is 7.875, so 8px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, context.getResources().getDisplayMetrics()));
    }

    public static int toPixels(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /** A missing value counts as 0dp. */
    public static int toPx(Context context, Integer dp) {
        return dp == null ? 0 : dpToPx(context, dp.intValue());
    }

    /** The drawable tinted with the colour of colorKey (LokiColorMapping). */
    public final Drawable getDrawable(Context context, int drawableId, String colorKey) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable != null) {
            // mutate() keeps the tint off other drawables loaded from the same resource, which
            // otherwise share its state.
            drawable = drawable.mutate();
            drawable.setColorFilter(LokiColorMapping.getColor(context, colorKey), PorterDuff.Mode.SRC_IN);
        }
        // Null when the resource cannot be loaded, so callers must check it.
        return drawable;
    }

    public final int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
