package com.welbevia.provider.welbevia_android_provider.analytics;

/**
 * The analytics server the app's events go to, by its base URL.
 */
public final class Environment {
    private final String url;

    /**
     * The url is kept as given; nothing checks it or adds a trailing slash.
     */
    public Environment(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
