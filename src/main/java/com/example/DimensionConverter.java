package com.example;

/**
 * ActivityUtils under the name the dimension helpers are reached by.
 */
public class DimensionConverter extends ActivityUtils {
    /** The shared converter; its helpers are static, so the context is not kept. */
    public static ActivityUtils getInstance(android.content.Context context) {
        return ActivityUtils.INSTANCE;
    }
}
