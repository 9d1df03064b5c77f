/*
 * Declares one check of whether a value is accepted, given an error message.
 */
package com.example;

public interface ValueFilter {
    boolean accepts(Object valueToCheck, String errorMsg);
}
