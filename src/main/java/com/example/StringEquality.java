package com.example;

/** Null-safe comparisons of two strings; two nulls are equal. */
public final class StringEquality {
    private StringEquality() {
    }

    public static boolean isEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean areEqual(String first, String second) {
        // Same result as isEqual.
        return isEqual(first, second);
    }

    public static boolean equalsIgnoreCase(String first, String second) {
        // A null equals only a null; case is ignored only between two texts.
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }
}
