package com.example;

public final class PreferencePluginImpl implements PreferencePlugin {
    /**
     * The single shared instance; the private constructor keeps others from being made.
     */
    public static final PreferencePluginImpl INSTANCE = new PreferencePluginImpl();

    private PreferencePluginImpl() {
    }
}
