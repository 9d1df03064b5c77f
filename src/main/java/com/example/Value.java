/*
 * Supplies an object through getValue and nests a Description type declaring toString.
 */
package com.example;

public interface Value {
    Object getValue();
    public interface Description {
        String toString();
    }
}
