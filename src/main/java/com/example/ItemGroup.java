package com.example;

import java.util.List;

/**
 * Products that count together in the cart: at most maxQuantity units of them in all.
 */
public final class ItemGroup {
    private final List<String> itemIds;
    /**
     * The cap covers the sum over all itemIds, not each item on its own.
     */
    private final int maxQuantity;

    public ItemGroup(List<String> itemIds, int maxQuantity) {
        // The list is kept as passed, not copied, so a caller's later changes show here.
        this.itemIds = itemIds;
        this.maxQuantity = maxQuantity;
    }

    public final List<String> getItemIds() {
        return this.itemIds;
    }

    public final int getMaxQuantity() {
        return this.maxQuantity;
    }
}
