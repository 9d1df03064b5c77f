package com.example;

/**
 * ActivityUtils under the name the dimension helpers are reached by.
 */
public class DimensionConverter extends ActivityUtils {
}
