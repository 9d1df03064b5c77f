package com.example;

/** A list row showing one Loki text (item_generic_text). */
public final class GenericTextVm implements ClosableViewModel {
    /**
     * Both getters return this one text, so both bindings show the same thing.
     */
    private final LokiTextViewDataModel lokiTextViewDataModel;

    public GenericTextVm(LokiTextViewDataModel lokiTextViewDataModel) {
        this.lokiTextViewDataModel = lokiTextViewDataModel;
    }

    public final LokiTextViewDataModel getLokiTextViewDataModel() {
        return lokiTextViewDataModel;
    }

    /** The same text, under the name the product-name row's binding reads. */
    public final LokiTextViewDataModel getTextViewModel() {
        return lokiTextViewDataModel;
    }
}
