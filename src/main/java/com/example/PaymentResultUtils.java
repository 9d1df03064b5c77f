package com.example;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the last payment result (an Activity result code) of each payment a widget started, keyed
 * by the widget's callback id; payments started without one (-1 or null) are not kept.
 */
public final class PaymentResultUtils {
    private static final Map<Long, Integer> results = new HashMap<>();

    private PaymentResultUtils() {
    }

    public static synchronized void setPaymentResult(Long widgetCallbackId, int resultCode) {
        // Results of payments started without a callback id are dropped. A later result for the
        // same id replaces the earlier one.
        if (widgetCallbackId == null || widgetCallbackId == -1L) {
            return;
        }
        results.put(widgetCallbackId, resultCode);
    }
}
