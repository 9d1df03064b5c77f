package com.example;

/**
 * The environment the analytics tables are sent in; the tables share one.
 */
public class AnalyticsTableEnvironment {
}
