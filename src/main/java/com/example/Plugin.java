package com.example;

/**
 * A capability the app lends to a module through a plugin registry.
 */
public interface Plugin {
}
