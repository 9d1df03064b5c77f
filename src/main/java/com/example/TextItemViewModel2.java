package com.example;

/**
 * Row of the order payment summary: the product name first, its amount second.
 */
public final class TextItemViewModel2 implements ClosableViewModel {
    private final BoughtItems item;

    public TextItemViewModel2(BoughtItems item) {
        this.item = item;
    }

    /**
     * Both texts are read from the item on each call, never stored here.
     */
    public final String getTextFirst() {
        return item.getName();
    }

    public final String getTextSecond() {
        return item.getAmount();
    }
}
