package com.example;

/**
 * There is one shared instance, and the private constructor keeps it the only one.
 */
public final class DownloadPluginImpl implements DownloadPlugin {
    public static final DownloadPluginImpl INSTANCE = new DownloadPluginImpl();

    private DownloadPluginImpl() {
    }
}
