package com.example;

/**
 * Read-only view model wrapping a single non-null next-step item.
 */
public final class ItemNextStepVm implements ViewModel {
    private final ItemModel itemModel;

    public ItemNextStepVm(ItemModel itemModel) {
        Intrinsics.checkNotNullParameter(itemModel, "itemModel");
        this.itemModel = itemModel;
    }

    public final ItemModel getItemModel() {
        return this.itemModel;
    }
}
