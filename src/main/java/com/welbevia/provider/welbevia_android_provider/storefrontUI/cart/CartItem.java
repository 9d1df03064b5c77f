package com.welbevia.provider.welbevia_android_provider.storefrontUI.cart;

import com.example.ICartItem;
import com.example.SectionItem;

/**
 * A row of a cart section holding one cart entry (a product or a section header); its view type
 * is the entry's cart item type.
 */
public final class CartItem implements SectionItem<ICartItem> {
    private final String title;
    private final ICartItem cartItem;

    public CartItem(String title, ICartItem cartItem) {
        this.title = title;
        this.cartItem = cartItem;
    }

    public final ICartItem getCartItem() {
        return this.cartItem;
    }

    @Override
    public String getTitle() {
        // Every row of a section carries that section's title.
        return this.title;
    }

    @Override
    public int getViewType() {
        // The row's view type is the entry's cart item type, so a title entry and a product entry
        // get different rows.
        return this.cartItem.getCartItemType();
    }

    @Override
    public ICartItem getItem() {
        return this.cartItem;
    }
}
