package com.example

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

/**
 * Makes the cart's rows: a section's title row (TYPE_HEAD) shows the collection's title; every
 * other row is a product card bound to the shared cart.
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
        val constants: Constants.Companion = Constants.Companion
        // Only TYPE_HEAD gets the code-built title row; every other view type, a new one included,
        // becomes a product card.
        if (viewType == constants.getTYPE_HEAD()) {
            val titleView = TextView(context)
            val padding = ActivityUtils.convertDpToPixel(context, 16)
            // The bottom padding is half the rest, with integer division, so 45 px gives 22.
            titleView.setPadding(padding, padding, padding, padding / 2)
            // Passing the current typeface keeps its family and only adds bold.
            titleView.setTypeface(titleView.typeface, Typeface.BOLD)
            return SectionTitleViewHolder(titleView)
        }
        val view = LayoutInflater.from(context)
            .inflate(AppResources.LayoutIds.item_product_detail_card, parent, false)
        // Every card holder shares the one cart and listener.
        return NewCartItemViewHolder(view, cart, resourceProvider, listener)
    }

    /** A section's title row. */
    private class SectionTitleViewHolder(private val titleView: TextView) :
        RecyclerItemViewHolder<ICartItem, DefaultCartItem<ProductItem>>(titleView) {
        override fun onBindView(vm: ICartItem) {
            // A view model that isn't a SectionItem2 gets empty text instead of throwing.
            titleView.text = (vm as? SectionItem2)?.title
        }
    }
}
