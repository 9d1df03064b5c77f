package com.example;

/**
 * ActivityUtils under the name the fragment screens use; its fields hold one shared object of
 * this class's own DimensionConverter type.
 */
public class FragmentUtils extends ActivityUtils {
    /**
     * All five names hold this one object, so any of them can be used and they compare equal with
     * ==.
     */
    public static final DimensionConverter Companion = new DimensionConverter();
    public static final DimensionConverter DimensionConverter = Companion;
    public static final DimensionConverter INSTANCE = Companion;
    public static final DimensionConverter instance = Companion;
    public static final DimensionConverter converter = Companion;

    public static class DimensionConverter extends FragmentUtils {
    }

    /**
     * How far a form is scrolled, in pixels (100dp), before its hint of unfilled fields is taken
     * away.
     */
    public static int getScrollThreshold(android.content.Context context) {
        // 100dp in pixels, truncated by the int cast: density 2.0 gives 200, density 2.625 gives
        // 262.
        return (int) (100 * context.getResources().getDisplayMetrics().density);
    }
}
