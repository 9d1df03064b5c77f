package com.example;

import kotlin.jvm.internal.Intrinsics;

public final class StringExtensionsKt {
    /**
     * Returns j for non-numeric or out-of-range text, e.g. "12a" gives j, and 0 for any other
     * failure.
     */
    public static final long toLongSafe(String $this$toLongSafe, long j) {
        Intrinsics.checkNotNullParameter($this$toLongSafe, "$this$toLongSafe");
        try {
            return Long.parseLong($this$toLongSafe);
        } catch (NumberFormatException unused) {
            return j;
        } catch (Throwable unused2) {
            return 0;
        }
    }
}
