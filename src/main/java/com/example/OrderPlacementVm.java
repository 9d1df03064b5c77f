/*
 * Holds the flat-card data model for an order placement card and exposes it unchanged; the
 * constructor rejects a null model.
 */
package com.example;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OrderPlacementVm implements ClosableViewModel {

    @NotNull
    private final FlatCardViewDataModel flatCardViewDataModel;

    public OrderPlacementVm(@NotNull FlatCardViewDataModel flatCardViewDataModel) {
        Intrinsics.checkNotNullParameter(flatCardViewDataModel, "flatCardViewDataModel");
        this.flatCardViewDataModel = flatCardViewDataModel;
    }

    @NotNull
    public final FlatCardViewDataModel getFlatCardViewDataModel() {
        return this.flatCardViewDataModel;
    }
}
