package com.example;

/**
 * A module was started without a plugin it needs.
 */
public class PluginNotFoundException extends RuntimeException {
    /**
     * Unchecked, so it passes through callers that neither declare nor catch it.
     */
    public PluginNotFoundException(String message) {
        super(message);
    }
}
