package com.example;

/**
 * The toast shown when feedback is sent without a rating: its text, background colour and icon.
 */
public final class FeedbackErrorModel {
    private String text;
    /**
     * The background colour is kept as text, not as a parsed colour int.
     */
    private String background;
    private String icon;

    public final String getText() {
        return text;
    }

    public final String getBackground() {
        return background;
    }

    public final String getIcon() {
        return icon;
    }
}
