package com.example;

/** A title and its value under it (item_title_value). */
public final class TitleValueRow implements ClosableViewModel {
    private final LokiTextViewDataModel titleDataModel;
    private final LokiTextViewDataModel subtitleDataModel;

    public TitleValueRow(LokiTextViewDataModel titleDataModel, LokiTextViewDataModel subtitleDataModel) {
        this.titleDataModel = titleDataModel;
        this.subtitleDataModel = subtitleDataModel;
    }

    /** The row of one title-value pair of a title-value list bottom sheet. */
    public TitleValueRow(TitleValueModel titleValueModel) {
        // The pair's value becomes the row's subtitle. A null pair throws NullPointerException
        // here.
        this(titleValueModel.getTitle(), titleValueModel.getValue());
    }

    public final LokiTextViewDataModel getTitleDataModel() {
        return titleDataModel;
    }

    public final LokiTextViewDataModel getSubtitleDataModel() {
        return subtitleDataModel;
    }
}
