package com.example;

/**
 * A list item shown as one ListCardView (item_pending_scan): the card's data model, bound as is.
 */
public final class ListCardViewModel implements ClosableViewModel {
    /**
     * Kept as given, and the constructor does not check it for null.
     */
    private final ListCardViewDataModel model;

    public ListCardViewModel(ListCardViewDataModel model) {
        this.model = model;
    }

    public final ListCardViewDataModel getModel() {
        return model;
    }
}
