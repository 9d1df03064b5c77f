package com.example;

/**
 * A capability the app lends to React screens through the plugin registry (PluginType of the same
 * name); its callers here use no member of it yet.
 */
public interface UserInfoPlugin extends Plugin {
}
