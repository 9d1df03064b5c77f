package com.example;

/**
 * The order-delivered card of an order's details: one flat card.
 */
public final class OrderDeliverVm implements ClosableViewModel {
    /**
     * Fixed at construction with no setter, so a new card needs a new view model.
     */
    private final FlatCardViewDataModel flatCardViewDataModel;

    public OrderDeliverVm(FlatCardViewDataModel flatCardViewDataModel) {
        this.flatCardViewDataModel = flatCardViewDataModel;
    }

    public final FlatCardViewDataModel getFlatCardViewDataModel() {
        return this.flatCardViewDataModel;
    }
}
