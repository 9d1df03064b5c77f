package com.example;

public final class UserInfoPluginImpl implements UserInfoPlugin {
    /**
     * The only instance; the private constructor allows no others.
     */
    public static final UserInfoPluginImpl INSTANCE = new UserInfoPluginImpl();

    private UserInfoPluginImpl() {
    }
}
