package com.example;

/**
 * A text row. As a Loki text row (item_text_layout) it wraps a text data model; type and index are
 * accepted but not kept. As a lead detail row (lead_detail_multiple) it holds a header, a middle and
 * a footer text: a key-value hint's key, value and extra.
 */
public final class TextViewModel implements ClosableViewModel {
    private final LokiTextViewDataModel lokiTextViewDataModel;
    private final String headerText;
    private final String middleText;
    private final String footerText;

    public TextViewModel(String type, int index, LokiTextViewDataModel lokiTextViewDataModel) {
        this.lokiTextViewDataModel = lokiTextViewDataModel;
        this.headerText = null;
        this.middleText = null;
        this.footerText = null;
    }

    public TextViewModel(String headerText, String middleText, String footerText) {
        this.lokiTextViewDataModel = null;
        this.headerText = headerText;
        this.middleText = middleText;
        this.footerText = footerText;
    }

    public final LokiTextViewDataModel getLokiTextViewDataModel() {
        return this.lokiTextViewDataModel;
    }

    public final String getHeaderText() {
        return this.headerText;
    }

    public final String getMiddleText() {
        return this.middleText;
    }

    public final String getFooterText() {
        return this.footerText;
    }
}
