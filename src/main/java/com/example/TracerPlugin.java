package com.example;

/**
 * A capability the app lends to React screens through the plugin registry (PluginType of the same
 * name): timings the module starts and stops by name. The network response handler opens a
 * trace with its properties and ends it by name.
 */
public interface TracerPlugin extends Plugin {
    /**
     * Traces are keyed by name: the name given to trace is the one later passed to stop or end it.
     */
    void stopTrace(String name);

    void trace(String name, java.util.Map<Object, Object> properties);

    void endTrace(String name);
}
