package com.example;

import com.welbevia.plugins.PluginType;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The plugin of each type; registering a type again replaces its plugin.
 */
public class PluginRegistry {
    /**
     * Insertion order is kept, so types list in first-registered order; replacing a plugin keeps
     * its place.
     */
    private final LinkedHashMap<PluginType, Plugin> plugins = new LinkedHashMap<>();

    public final void register(PluginType pluginType, Plugin plugin) {
        this.plugins.put(pluginType, plugin);
    }

    // Null when no plugin of the type is registered.
    public final Plugin getPlugin(PluginType pluginType) {
        return this.plugins.get(pluginType);
    }

    public final Set<PluginType> getPluginTypes() {
        return this.plugins.keySet();
    }

    /**
     * The live map itself, not a copy; writes through it bypass register.
     */
    public final Map<PluginType, Plugin> getPlugins() {
        return this.plugins;
    }
}
