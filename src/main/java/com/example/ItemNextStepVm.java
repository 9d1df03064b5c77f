/*
 * Immutable view model wrapping one item model. The constructor rejects a null model, so the
 * getter never returns null.
 */
package com.example;

import kotlin.jvm.internal.Intrinsics;

public final class ItemNextStepVm implements ClosableViewModel {
    private final ItemModel itemModel;

    public ItemNextStepVm(ItemModel itemModel) {
        Intrinsics.checkNotNullParameter(itemModel, "itemModel");
        this.itemModel = itemModel;
    }

    public final ItemModel getItemModel() {
        return this.itemModel;
    }
}
