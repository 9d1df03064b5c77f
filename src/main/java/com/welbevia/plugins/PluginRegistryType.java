package com.welbevia.plugins;

/**
 * Who a plugin registry is built for.
 */
public enum PluginRegistryType {
    /**
     * There is one registry per consumer: React, network or ORION.
     */
    REACT,
    NETWORK,
    ORION
}
