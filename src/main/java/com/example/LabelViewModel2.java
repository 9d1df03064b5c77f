package com.example;

/** A list row that shows one label: the text of its item info's data model. */
public final class LabelViewModel2 implements ClosableViewModel {
    private final ItemInfo itemInfo;

    public LabelViewModel2(ItemInfo itemInfo) {
        this.itemInfo = itemInfo;
    }

    public final ItemInfo getItemInfo() {
        return this.itemInfo;
    }
}
