package com.example;

/**
 * A step card: a plain title and a styled subtitle.
 */
public class PriceCardModel {
    private final String title;
    /**
     * Neither field is checked for null; both are fixed once the card is built.
     */
    private final LokiTextViewDataModel subtitleModel;

    public PriceCardModel(String title, LokiTextViewDataModel subtitleModel) {
        this.title = title;
        this.subtitleModel = subtitleModel;
    }

    public String getTitle() {
        return title;
    }

    public LokiTextViewDataModel getSubtitleModel() {
        return subtitleModel;
    }
}
