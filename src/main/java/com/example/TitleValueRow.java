package com.example;

/** A title and its value under it (item_title_value). */
public final class TitleValueRow implements ClosableViewModel {
    private final LokiTextViewDataModel titleDataModel;
    private final LokiTextViewDataModel subtitleDataModel;

    public TitleValueRow(LokiTextViewDataModel titleDataModel, LokiTextViewDataModel subtitleDataModel) {
        this.titleDataModel = titleDataModel;
        this.subtitleDataModel = subtitleDataModel;
    }

    public final LokiTextViewDataModel getTitleDataModel() {
        return titleDataModel;
    }

    public final LokiTextViewDataModel getSubtitleDataModel() {
        return subtitleDataModel;
    }
}
