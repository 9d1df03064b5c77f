package com.braderia.dialog.scratchCard.widgetstore;

/** Where a scratch card image comes from: a url, or a drawable named in the app. */
public enum ImageType {
    /**
     * This value is the "url" string that ScratchView.setupOverlay tests for.
     */
    URL("url"),
    DRAWABLE("drawable");

    private final String value;

    ImageType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
