package com.example;

/**
 * Confirm-address card: title, description, a list card and two buttons.
 */
public class CardViewModel3 implements ClosableViewModel {
    private final LokiTextViewDataModel titleLokiTextView;
    private final LokiTextViewDataModel descriptionLokiTextView;
    private final ListCardViewDataModel listCardViewDataModel;
    private final LokiButtonViewDataModel leftButtonViewDataModel;
    private final LokiButtonViewDataModel rightButtonViewDataModel;

    public CardViewModel3(LokiTextViewDataModel titleLokiTextView, LokiTextViewDataModel descriptionLokiTextView,
                          ListCardViewDataModel listCardViewDataModel, LokiButtonViewDataModel leftButtonViewDataModel,
                          LokiButtonViewDataModel rightButtonViewDataModel) {
        this.titleLokiTextView = titleLokiTextView;
        this.descriptionLokiTextView = descriptionLokiTextView;
        this.listCardViewDataModel = listCardViewDataModel;
        this.leftButtonViewDataModel = leftButtonViewDataModel;
        this.rightButtonViewDataModel = rightButtonViewDataModel;
    }

    public final LokiTextViewDataModel getTitleLokiTextView() {
        return this.titleLokiTextView;
    }

    public final LokiTextViewDataModel getDescriptionLokiTextView() {
        return this.descriptionLokiTextView;
    }

    public final ListCardViewDataModel getListCardViewDataModel() {
        return this.listCardViewDataModel;
    }

    public final LokiButtonViewDataModel getLeftButtonViewDataModel() {
        return this.leftButtonViewDataModel;
    }

    public final LokiButtonViewDataModel getRightButtonViewDataModel() {
        return this.rightButtonViewDataModel;
    }
}
