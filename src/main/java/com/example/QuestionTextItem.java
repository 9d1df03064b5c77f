package com.example;

/**
 * A heading on the product feedback screen, such as the question above the rating bar.
 */
public final class QuestionTextItem implements ClosableViewModel {
    private final LokiTextViewDataModel text;

    public QuestionTextItem(LokiTextViewDataModel text) {
        this.text = text;
    }

    public final LokiTextViewDataModel getText() {
        return text;
    }
}
