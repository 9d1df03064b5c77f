/*
 * Converts a nullable Boolean to a primitive, with null read as false.
 */
package com.example;

public final class BooleanExtensionsKt {
    public static final boolean orFalse(Boolean bool) {
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }
}
