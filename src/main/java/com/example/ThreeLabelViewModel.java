package com.example;

/** Three texts in a row (item_triple_text_view); the third shows only when there is one. */
public final class ThreeLabelViewModel implements ClosableViewModel {
    private final LokiTextViewDataModel firstTextDataModel;
    private final LokiTextViewDataModel secondTextDataModel;
    private final LokiTextViewDataModel thirdTextDataModel;

    public ThreeLabelViewModel(LokiTextViewDataModel firstTextDataModel, LokiTextViewDataModel secondTextDataModel,
            LokiTextViewDataModel thirdTextDataModel) {
        this.firstTextDataModel = firstTextDataModel;
        this.secondTextDataModel = secondTextDataModel;
        this.thirdTextDataModel = thirdTextDataModel;
    }

    public final LokiTextViewDataModel getFirstTextDataModel() {
        return firstTextDataModel;
    }

    public final LokiTextViewDataModel getSecondTextDataModel() {
        return secondTextDataModel;
    }

    public final LokiTextViewDataModel getThirdTextDataModel() {
        return thirdTextDataModel;
    }

    /**
     * Never null: true exactly when a third text model was given. Only the third text has a
     * visibility rule here.
     */
    public final Boolean getThirdTextVisible() {
        return thirdTextDataModel != null;
    }
}
