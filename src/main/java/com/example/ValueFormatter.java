/*
 * Converts arbitrary objects into values org.json accepts, and formats amounts either rounded up
 * to whole units or with two decimals and comma grouping. formatGrouped relies on
 * countIntegerDigits to decide where its commas go.
 */
package com.example;

import android.os.Build;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Class for format and transform the value
 */
public class ValueFormatter {

    /**
     * Returns null for anything it cannot convert, including arrays below API 19, non-java.*
     * classes and conversions that throw.
     */
    public static Object toJsonValue(Object value) {
        if (value == null) {
            return null;
        } else if (value instanceof JSONArray || value instanceof JSONObject) {
            return value;
        }

        try {
            if (value instanceof Collection) {
                return new JSONArray((Collection) value);
            } else if (value.getClass().isArray()) {
                // JSONArray(Object) is only available from API 19
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    return new JSONArray(value);
                }
            } else if (value instanceof Map) {
                return new JSONObject((Map) value);
            } else if (value instanceof Boolean ||
                    value instanceof Byte ||
                    value instanceof Character ||
                    value instanceof Double ||
                    value instanceof Float ||
                    value instanceof Integer ||
                    value instanceof Long ||
                    value instanceof Short ||
                    value instanceof String) {
                return value;
            } else if (value.getClass().getPackage().getName().startsWith("java.")) {
                return value.toString();
            }
        } catch (Exception ignored) {
        }

        return null;
    }

    public static String formatCeiling(double payableAmount) {
        // The pattern "#." with CEILING rounds up to a whole number, e.g. 12.01 gives "13";
        // the trailing point from the pattern is switched off below.
        final DecimalFormat decimalFormat = new DecimalFormat("#.");
        decimalFormat.setDecimalSeparatorAlwaysShown(false);
        decimalFormat.setRoundingMode(RoundingMode.CEILING);
        return decimalFormat.format(payableAmount);
    }

    /**
     * Inserts at most two commas, the second two digits left of the first. For 1234567.891, n=7
     * and "%8.2f" gives "1234567.89"; the first step gives "1234,567.89" and the second gives
     * "12,34,567.89". For 1234.5 the result is "1,234.50". Negative input counts as zero digits,
     * so it gets no commas.
     */
    public static String formatGrouped(double input) {
        int n = countIntegerDigits(input);
        StringBuilder s = new StringBuilder();
        String value = String.format(Locale.getDefault(),
                "%" + (n + 1) + ".2f", input);

        if (n > 3)
            value = s.append(value.substring(0, value.length() - 6)).append(",").append(value.substring(value.length() - 6, value.length())).toString();
        if (n > 5)
            value = value.substring(0, value.length() - 9) + "," + value.substring(value.length() - 9, value.length());

        return value;
    }

    public static int countIntegerDigits(double value)
    {
        int n = 0;
        // Values below 1, including zero and negatives, give 0. For 999.9 the loop divides three
        // times (99.99, 9.999, 0.9999), so it returns 3.
        while (value >= 1) {
            n++;
            value /= 10;
        }
        return n;
    }

}
