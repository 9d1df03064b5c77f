package com.example;

/**
 * Item of the kit-verified screen: one bold flat card.
 */
public final class KitVerifiedVm implements ClosableViewModel {
    /**
     * Stored as given. The constructor does no null check, so the card model may be null.
     */
    private final FlatBoldCardViewDataModel flatBoldCardViewDataModel;

    public KitVerifiedVm(FlatBoldCardViewDataModel flatBoldCardViewDataModel) {
        this.flatBoldCardViewDataModel = flatBoldCardViewDataModel;
    }

    public final FlatBoldCardViewDataModel getFlatBoldCardViewDataModel() {
        return this.flatBoldCardViewDataModel;
    }
}
