package com.example;

/**
 * A capability the app lends to React screens through the plugin registry (PluginType of the same
 * name): timings the module starts and stops by name.
 */
public interface TracerPlugin extends Plugin {
    void stopTrace(String name);
}
