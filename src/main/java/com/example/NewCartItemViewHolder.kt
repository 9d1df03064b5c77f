/*
 * Binds one cart entry to a product detail card and turns the card's counter taps into cart
 * updates. On bind, the view model's product is wrapped in a DefaultCartItem, passed to the cart
 * with its id, and shown with the cart's current count. The holder then registers itself as the
 * card's counter callback. Taps arrive in valueChanged, which routes them to increaseQuantity or
 * decreaseQuantity and logs an analytics event. The productItem, mViewModel and cartItem fields
 * are set in onBindView and read by the counter handlers.
 */
package com.example

import android.view.View
import com.welbevia.provider.welbevia_android_provider.storefrontUI.product.ProductDetailCard

class NewCartItemViewHolder(
    itemView: View,
    val cart: DefaultCart<DefaultCartItem<ProductItem>>,
    val resourceProvider: IResourceProvider,
    val iCartItemListener: ICartItemListener
) : RecyclerItemViewHolder<ICartItem, DefaultCartItem<ProductItem>>(itemView),
    ILokiCounterStateButtonCallback {

    private val productDetailCard =
        itemView.findViewById<ProductDetailCard>(R.id.product_detail_card)
   var productItem: ProductItem? = null
    var mViewModel: ICartItem? = null
    var cartItem: DefaultCartItem<ProductItem>? = null
    override fun onBindView(vm: ICartItem) {
        this.mViewModel = vm
        // vm must be a BaseCartItem; any other ICartItem makes this cast throw.
        productItem = (mViewModel as BaseCartItem).productItem
        productItem?.let {
            // The entry carries the product's quantity and its price as a Double, and
            // increaseQuantity later passes this same object to cart.increment.
            cartItem =
                DefaultCartItem(it.quantity, it.price.toDouble(), it)
            cartItem?.let { cartItem ->
                cart.matchesItem(
                    it.id,
                    cartItem
                )
                // With a quantity of 2, the product is marked changed and a MainCart's button is
                // refreshed; with a quantity of 0, both are left untouched.
                if (it.quantity > 0) {
                    it.isChanged = true
                    // only the main cart keeps track of its checkout button state
                    (cart as? MainCart)?.buttonEnabler()
                }
            }


            productDetailCard.bindProduct(
                it,
                cart.getCount(productItem?.id.orEmpty())
            )
            productDetailCard.setCounterButtonCallback(this)

        }
    }

    private fun increaseQuantity() {
        productItem?.let {

            if (it.isOutOfStock == true) {
                productOutOfStock(it)
            } else {
                // When increment returns false, the counter is set back to the cart's count so the
                // card keeps showing what the cart holds.
                if (!cart.increment(mViewModel?.id.orEmpty(), cartItem)) {

                    productDetailCard.setCounter(
                        cart.getCount(productItem?.id.orEmpty())
                    )
                }
            }
        }
    }

    private fun decreaseQuantity() {
        // This is the same rollback as in increaseQuantity, taken when matchesQuery returns false.
        if (!matchesQuery(mViewModel?.id.orEmpty())) {
            productDetailCard.setCounter(
                cart.getCount(productItem?.id.orEmpty())
            )
        }

    }

    private fun productOutOfStock(productItem: ProductItem) {
        productDetailCard.showOutOfStock()
        // The flag makes later add taps come straight back here instead of reaching the cart.
        productItem.isOutOfStock = true
        iCartItemListener.handleStockOutItem(productItem)
    }

    override fun valueChanged(count: Double, add: Boolean) {
        productItem?.isChanged = true

        // This is read before the update runs and is 0 when no product is bound; it is logged as a
        // string beside the counter's count.
        val productQuantity = productItem?.quantity ?: 0
        if (add) {
            increaseQuantity()
            AnalyticsEventLogger.logSectionPositionValueLead(
                "product_cart_page_add_to_cart_clicked",
                productQuantity.toString(),
                count.toString(),
                productItem?.sku, "add"
            )
        } else {
            decreaseQuantity()
            AnalyticsEventLogger.logSectionPositionValueLead(
                "product_cart_page_remove_from_cart_clicked",
                productQuantity.toString(),
                count.toString(),
                productItem?.sku, "subtract"
            )
        }


    }

    override fun maxValueReached() {

    }

}
