package com.example;

import java.io.Serializable;

/** One title and its value in a title-value list bottom sheet (a TitleValueRow shows it). */
public final class TitleValueModel implements Serializable {
    /**
     * Writing this model needs LokiTextViewDataModel to be serializable as well. Either part may
     * be null.
     */
    private LokiTextViewDataModel title;
    private LokiTextViewDataModel value;

    public TitleValueModel(LokiTextViewDataModel title, LokiTextViewDataModel value) {
        this.title = title;
        this.value = value;
    }

    public final LokiTextViewDataModel getTitle() {
        return title;
    }

    public final LokiTextViewDataModel getValue() {
        return value;
    }
}
