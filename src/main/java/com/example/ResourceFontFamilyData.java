package com.example;

/**
 * A font family the app offers to modules: its name and where to load it from.
 */
public class ResourceFontFamilyData {
    /**
     * Both fields stay null until their setters run.
     */
    private String name;
    private String url;

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
