package com.example;

import com.welbevia.plugins.PluginRegistryType;

/**
 * Subclasses supply the plugin registry for each registry type asked for.
 */
public abstract class PluginRegistryAbstractObjectFactory {
    public abstract PluginRegistry getPluginRegistry(PluginRegistryType pluginRegistryType);
}
