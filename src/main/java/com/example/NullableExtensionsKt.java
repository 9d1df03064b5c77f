/*
 * Static helpers that unwrap a boxed boolean or number, returning a fixed default when it is null.
 */
package com.example;

public final class NullableExtensionsKt {

    public static final boolean orFalse(Boolean $this$orFalse) {
        return $this$orFalse != null ? $this$orFalse.booleanValue() : false;
    }

    public static final boolean orTrue(Boolean $this$orTrue) {
        return $this$orTrue != null ? $this$orTrue.booleanValue() : true;
    }

    public static final int orZero(Integer $this$orZero) {
        return $this$orZero != null ? $this$orZero.intValue() : 0;
    }

    /**
     * Uses -1 rather than 0 as the null default, so null can be told apart from a stored 0, though
     * not from a stored -1.
     */
    public static final int orInvalid(Integer $this$orInvalid) {
        return $this$orInvalid != null ? $this$orInvalid.intValue() : -1;
    }

    public static final long orZero(Long $this$orZero) {
        return $this$orZero != null ? $this$orZero.longValue() : 0L;
    }

    public static final float orZero(Float $this$orZero) {
        return $this$orZero != null ? $this$orZero.floatValue() : 0.0f;
    }
}
