package com.example

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Makes the cart's product rows: each row is a product card bound to the shared cart.
 */
class ItemFactory(
    private val cart: DefaultCart<DefaultCartItem<ProductItem>>,
    private val resourceProvider: IResourceProvider,
    private val listener: ICartItemListener
) : ViewHolderCreator<ICartItem, DefaultCartItem<ProductItem>>() {

    override fun newViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): SectionViewHolder<ICartItem, DefaultCartItem<ProductItem>> {
        val view = LayoutInflater.from(context)
            .inflate(AppResources.LayoutIds.item_product_detail_card, parent, false)
        return NewCartItemViewHolder(view, cart, resourceProvider, listener)
    }
}
