package com.example;

/**
 * The settings one analytics channel applies to a performance trigger. The channels in this app
 * take their defaults, so an instance carries no values of its own.
 */
public final class DevOverrides {
}
