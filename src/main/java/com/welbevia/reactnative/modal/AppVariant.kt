package com.welbevia.reactnative.modal

/**
 * Which app the React screens run in.
 */
enum class AppVariant {
    /**
     * The only variant this enum offers.
     */
    PROVIDER
}
