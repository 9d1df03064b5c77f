package com.example

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welbevia.provider.welbevia_android_provider.storefrontUI.cart.IShopifyCartFragment
import com.welbevia.provider.welbevia_android_provider.storefrontUI.cart.ShopifyCartFragmentVm

/** Makes the cart screen's view model for the given screen. */
class ShopifyCartFragmentVmFactory(private val screen: IShopifyCartFragment) : ViewModelProvider.Factory {
    /**
     * Builds a ShopifyCartFragmentVm whatever modelClass asks for; the cast fails later if another
     * class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ShopifyCartFragmentVm(screen) as T
}
