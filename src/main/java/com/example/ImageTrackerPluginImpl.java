package com.example;

public final class ImageTrackerPluginImpl implements ImageTrackerPlugin {
    public static final ImageTrackerPluginImpl INSTANCE = new ImageTrackerPluginImpl();

    private ImageTrackerPluginImpl() {
    }
}
