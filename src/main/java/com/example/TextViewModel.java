package com.example;

/**
 * Wraps a text data model; type and index are accepted but not kept.
 */
public final class TextViewModel implements ClosableViewModel {
    private final LokiTextViewDataModel lokiTextViewDataModel;

    public TextViewModel(String type, int index, LokiTextViewDataModel lokiTextViewDataModel) {
        this.lokiTextViewDataModel = lokiTextViewDataModel;
    }

    public final LokiTextViewDataModel getLokiTextViewDataModel() {
        return this.lokiTextViewDataModel;
    }
}
