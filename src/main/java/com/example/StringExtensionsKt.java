package com.example;

import kotlin.jvm.internal.Intrinsics;

public final class StringExtensionsKt {
    /**
     * Returns defaultValue for non-numeric or out-of-range text, e.g. "12a" gives defaultValue, and 0 for any other
     * failure.
     */
    public static final long toLongSafe(String $this$toLongSafe, long defaultValue) {
        Intrinsics.checkNotNullParameter($this$toLongSafe, "$this$toLongSafe");
        try {
            return Long.parseLong($this$toLongSafe);
        } catch (NumberFormatException unused) {
            return defaultValue;
        } catch (Throwable unused) {
            return 0;
        }
    }
}
