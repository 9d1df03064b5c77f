package com.example;

/**
 * A list row that shows one label: an item of the refund item list that is not a SKU (its item
 * info's data model gives the text). A label row reports no clicks, so the screen is not kept.
 */
public final class LabelViewModel2 implements ClosableViewModel {
    private final ItemModel itemInfo;

    /**
     * The fragment is taken but not stored, so this row keeps no reference to it.
     */
    public LabelViewModel2(ItemModel itemInfo, ISelectItemsFragment selectItemsFragment) {
        this.itemInfo = itemInfo;
    }

    public final ItemModel getItemInfo() {
        return this.itemInfo;
    }
}
